/*
 * A serializable record of a dance video: its title, thumbnail and video URL. Its toString places
 * each field after a label decoded by the companion's XOR routine.
 */
package com.selvania.hylngwxxry.entity

import java.io.Serializable
import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

data class DanceBean(
    val title: String,
    val thumb:String,
    val videoUrl:String,
):Serializable {
    override fun toString(): String {
        // Decoding runs on every call, and the fields appear in the order title, thumb, videoUrl.
        return "${decodeString(byteArrayOf(), byteArrayOf())}$title${decodeString(byteArrayOf(), byteArrayOf())}$thumb${decodeString(byteArrayOf(), byteArrayOf())}$videoUrl)"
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
                val indexD = i % dataLength
                // The key must be non-empty whenever data is non-empty, because i % 0 throws
                // ArithmeticException.
                val indexK = i % keyLength
                data[indexD] = (data[indexD] xor key[indexK])
            }
            return data
        }
    }


}
