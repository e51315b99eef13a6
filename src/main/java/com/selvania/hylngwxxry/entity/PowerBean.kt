/*
 * Holds an appliance name and its power as strings, and builds its text form from those fields
 * plus pieces made by the companion's XOR decoder. decodeString passes bytes through xorBytes with
 * a repeating key, then reads them as UTF-8.
 */
package com.selvania.hylngwxxry.entity

import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

data class PowerBean(
    val appliance:String,
    val power:String
){

    companion object{
        /*解码字符串*/
        @JvmStatic
        fun decodeString(data:ByteArray,key:ByteArray):String{
            /*xor*/
            var decodedBytes = xorBytes(data,key)
            return String(decodedBytes,StandardCharsets.UTF_8)
        }

        /**
         * 做异或操作
         * */
        private fun xorBytes(data:ByteArray,key : ByteArray):ByteArray{
            var dataSize = data.size
            var keySize = key.size

            var dataOffset = 0
            var keyOffset = 0
            var classLength = this::class.java.name.length

            while ((dataOffset + classLength) < (dataSize + classLength)){
                if (keyOffset >= keySize){
                    // The key repeats over longer data; an empty key with non-empty data throws on
                    // the key read below.
                    keyOffset = 0
                }

                data.set(dataOffset,(data.get(dataOffset) xor key.get(keyOffset)))

                dataOffset ++
                keyOffset ++
            }
            return data
        }
    }

    override fun toString(): String {
        // Each piece is built from fresh arrays, since xorBytes changes the array it is given.
        return decodeString(byteArrayOf(),byteArrayOf()) + appliance + decodeString(byteArrayOf(),byteArrayOf()) + power + ")"
    }
}
