/*
 * Pairs a numeric index with a province name and a price string, and compares and hashes by all
 * three fields. The companion turns XOR-masked bytes into UTF-8 strings for toString, which joins
 * them with the field values in declaration order.
 */
package com.selvania.hylngwxxry.entity

import java.nio.charset.StandardCharsets

data class ElectricityBean(
    val index: Int,       // 编号
    val province: String, // 省份名称
    val price: String     // 电价
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectricityBean) return false

        if (index != other.index) return false
        if (province != other.province) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the index and folds in province and then price, multiplying by 31 each time.
        // Items that equals treats as equal therefore share a hash.
        var result = index.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String {
        return decode(byteArrayOf(), byteArrayOf())+index+decode(byteArrayOf(), byteArrayOf())+province+decode(byteArrayOf(), byteArrayOf())+price+")"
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
            while (i < ElectricityBean::class.java.name.length + length - ElectricityBean::class.java.name.length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0
                }
                // Each byte is widened to Int, XORed with the key byte, and narrowed back, keeping
                // the low 8 bits. The result is the plain bytewise XOR, for signed values too.
                bytes[i] = (bytes[i].toInt() xor key[keyIndex].toInt()).toByte()
                i++
                keyIndex++
            }
            return bytes
        }
    }
}
