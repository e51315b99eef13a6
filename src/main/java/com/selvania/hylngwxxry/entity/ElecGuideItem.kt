/*
 * Holds one guide entry that pairs a title, tag and link with an image resource ID, and compares
 * and hashes it by all four fields. Its companion XORs byte arrays with a key and reads them as
 * UTF-8 text, and toString places those decoded pieces between the field values.
 */
package com.selvania.hylngwxxry.entity

import java.nio.charset.StandardCharsets

data class ElecGuideItem(
    val title: String,     // 标题
    val imageResId: Int,   // 图片资源ID
    val tag: String,       // 标签
    val url: String        // 链接
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElecGuideItem) return false

        if (title != other.title) return false
        if (imageResId != other.imageResId) return false
        if (tag != other.tag) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + imageResId.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return decode(byteArrayOf(), byteArrayOf())+title+decode(byteArrayOf(), byteArrayOf())+imageResId+decode(byteArrayOf(), byteArrayOf())+tag+decode(byteArrayOf(), byteArrayOf())+url+")"
    }

    companion object {
        // XORs the bytes with the repeating key and reads the result as UTF-8 text
        @JvmStatic
        fun decode(bytes: ByteArray, key: ByteArray): String {
            val decoded = xorWithKey(bytes, key)
            return String(decoded, StandardCharsets.UTF_8)
        }

        /**
         * Rewrites the caller's array in place and returns that same array, so the input no longer
         * holds its original bytes afterwards.
         */
        private fun xorWithKey(bytes: ByteArray, key: ByteArray): ByteArray {
            val length = bytes.size
            val keyLength = key.size
            var i = 0
            var keyIndex = 0
            while (i < ElecGuideItem::class.java.name.length + length - ElecGuideItem::class.java.name.length) {
                // Wrapping makes the key repeat. With 5 bytes and a 2-byte key, the key indices
                // run 0, 1, 0, 1, 0. An empty key with non-empty bytes fails on key[0].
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
