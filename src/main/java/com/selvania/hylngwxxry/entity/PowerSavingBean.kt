/*
 * Holds a title and a content string, where only content is var and can be replaced after
 * creation. Its text form joins both fields with pieces from the same XOR-and-UTF-8 decoder as the
 * other entities.
 */
package com.selvania.hylngwxxry.entity

import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

/**
 * 节约用电实体
 * */
data class PowerSavingBean(
    val title:String,
    var content:String
){

    companion object{
        /*解码字符串*/
        @JvmStatic
        fun decodeString(data:ByteArray,key:ByteArray):String{
            /*xor*/
            val decodedBytes = xorBytes(data,key)
            // Malformed UTF-8 becomes replacement characters rather than an error.
            return String(decodedBytes,StandardCharsets.UTF_8)
        }

        /**
         * 做异或操作
         * */
        private fun xorBytes(data:ByteArray,key : ByteArray):ByteArray{
            val dataSize = data.size
            val keySize = key.size

            var dataOffset = 0
            var keyOffset = 0
            val classLength = this::class.java.name.length

            while ((dataOffset + classLength) < (dataSize + classLength)){
                if (keyOffset >= keySize){
                    keyOffset = 0
                }

                // Writes back into data, so the array returned is the caller's own array, now
                // changed.
                data.set(dataOffset,(data.get(dataOffset) xor key.get(keyOffset)))

                dataOffset ++
                keyOffset ++
            }
            return data
        }
    }

    override fun toString(): String {
        return decodeString(byteArrayOf(), byteArrayOf()) + title + decodeString(byteArrayOf(),byteArrayOf()) + content + ")"
    }
}
