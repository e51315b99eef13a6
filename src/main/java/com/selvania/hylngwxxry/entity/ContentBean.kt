/*
 * Holds four mutable bean lists for electricity, appliance power usage and power-saving tips. Its
 * toString prints each list after a label that the companion's XOR routine decodes on every call.
 */
package com.selvania.hylngwxxry.entity

import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

data class ContentBean(
    val electricity : MutableList<ElectricityBean>,
    val appliancePowerUsage: MutableList<PowerBean>,
    val powerSavingTips: MutableList<PowerSavingBean>,
    val powerTips: MutableList<PowerSavingBean>

) {
    override fun toString(): String {
    // The lists appear in declaration order, and each list contributes its own toString output.
    return "${decodeString(byteArrayOf(), byteArrayOf())}$electricity${decodeString(byteArrayOf(), byteArrayOf())}$appliancePowerUsage${decodeString(byteArrayOf(), byteArrayOf())}$powerSavingTips${decodeString(byteArrayOf(), byteArrayOf())}$powerTips)"
    }

    companion object {
        @JvmStatic
        fun decodeString(data: ByteArray, key: ByteArray) =
            String(xorBytes(data, key), StandardCharsets.UTF_8)

        // XORs data in place with the key, repeating the key as needed.
        private fun xorBytes(data: ByteArray, key: ByteArray): ByteArray {
            val dataLength = data.size
            val keyLength = key.size
            for (i in 0 until dataLength) {
                // Because i stays below dataLength, indexD always equals i, and only the key index
                // wraps. For example, 5 data bytes with a 2-byte key use key bytes 0,1,0,1,0.
                val indexD = i % dataLength
                val indexK = i % keyLength
                data[indexD] = (data[indexD] xor key[indexK])
            }
            return data
        }
    }


}
