/*
 * Describes one audio entry by its name and two resource IDs, one for the cover and one for the
 * audio, with equality and hashing over all three. Being Serializable lets it be written with Java
 * serialization, since its fields are a String and Ints. toString uses the companion's
 * XOR-and-UTF-8 decoder to build the labels it places between the fields.
 */
package com.selvania.hylngwxxry.entity

import java.io.Serializable
import java.nio.charset.StandardCharsets

data class MusicBean(
    val name: String, // 音频名称
    val thumbResId: Int, // 封面资源ID
    val musicResId: Int  // 音频资源ID
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MusicBean) return false

        if (name != other.name) return false
        if (thumbResId != other.thumbResId) return false
        if (musicResId != other.musicResId) return false

        return true
    }

    /**
     * Combines name, cover ID and audio ID in that order, so two beans that differ only in which
     * ID is which usually hash differently.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + thumbResId.hashCode()
        result = 31 * result + musicResId.hashCode()
        return result
    }

    override fun toString(): String {
        return decode(byteArrayOf(), byteArrayOf())+name+decode(byteArrayOf(), byteArrayOf())+thumbResId+decode(byteArrayOf(), byteArrayOf())+musicResId+")"
    }

    companion object {
        // XORs the bytes with the repeating key and reads the result as UTF-8 text
        @JvmStatic
        fun decode(bytes: ByteArray, key: ByteArray): String {
            val decoded = xorWithKey(bytes, key)
            return String(decoded, StandardCharsets.UTF_8)
        }

        /**
         * Expects a non-empty key whenever bytes is non-empty, because the key index is only reset
         * after it reaches the key length.
         */
        private fun xorWithKey(bytes: ByteArray, key: ByteArray): ByteArray {
            val length = bytes.size
            val keyLength = key.size
            var i = 0
            var keyIndex = 0
            while (i < MusicBean::class.java.name.length + length - MusicBean::class.java.name.length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0
                }
                bytes[i] = (bytes[i].toInt() xor key[keyIndex].toInt()).toByte()
                i++
                keyIndex++
            }
            return bytes
        }
    }
}
