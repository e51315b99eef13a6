/*
 * Carries one Float font size as an event value, equal and hashed by that size alone. Its toString
 * joins a decoded prefix with the size and a closing parenthesis, using a companion that XORs
 * bytes with a repeating key and reads them as UTF-8.
 */
package com.selvania.hylngwxxry.entity

import java.nio.charset.StandardCharsets

data class FontSizeEvent(val fontSize: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontSizeEvent) return false

        // The size is the only field, so this single comparison decides equality.
        if (fontSize != other.fontSize) return false

        return true
    }

    override fun hashCode(): Int {
        return fontSize.hashCode()
    }

    override fun toString(): String {
        return decode(byteArrayOf(), byteArrayOf())+fontSize+")"
    }

    companion object {
        // XORs the bytes with the repeating key and reads the result as UTF-8 text
        @JvmStatic
        fun decode(bytes: ByteArray, key: ByteArray): String {
            // The XOR pass writes into the caller's array before the bytes are turned into a
            // string.
            val decoded = xorWithKey(bytes, key)
            return String(decoded, StandardCharsets.UTF_8)
        }

        private fun xorWithKey(bytes: ByteArray, key: ByteArray): ByteArray {
            val length = bytes.size
            val keyLength = key.size
            var i = 0
            var keyIndex = 0
            while (i < FontSizeEvent::class.java.name.length + length - FontSizeEvent::class.java.name.length) {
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
