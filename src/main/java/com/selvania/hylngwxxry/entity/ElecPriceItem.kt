/*
 * Holds a city and its price as two strings, with equality and hashing over both. A companion
 * decoder XORs bytes with a key into UTF-8 text, and toString joins its decoded pieces with the
 * city, the price and a closing parenthesis.
 */
package com.selvania.hylngwxxry.entity

import java.nio.charset.StandardCharsets

data class ElecPriceItem(val city: String, val price: String) {
    /**
     * Checks identity, then type, then city before price, returning false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElecPriceItem) return false

        if (city != other.city) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String {
        return decode(byteArrayOf(), byteArrayOf())+city+decode(byteArrayOf(), byteArrayOf())+price+")"
    }

    companion object {
        // XORs the bytes with the repeating key and reads the result as UTF-8 text
        @JvmStatic
        fun decode(bytes: ByteArray, key: ByteArray): String {
            val decoded = xorWithKey(bytes, key)
            return String(decoded, StandardCharsets.UTF_8)
        }

        private fun xorWithKey(bytes: ByteArray, key: ByteArray): ByteArray {
            val length = bytes.size
            val keyLength = key.size
            var i = 0
            var keyIndex = 0
            // The class-name lengths cancel, so the bound is just bytes.size and each byte is
            // visited once.
            while (i < ElecPriceItem::class.java.name.length + length - ElecPriceItem::class.java.name.length) {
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
