/*
 * Converts a hex string into bytes, two characters per byte; an odd trailing character is ignored.
 */
package com.qualenor.app.util

class GlassesUtils {
    companion object {
        fun hexStringToByteArray(hex: String): ByteArray {
            val len = hex.length / 2
            val data = ByteArray(len)
            for (i in 0 until len) {
                val index = i * 2
                data[i] = (hex.substring(index, index + 2).toInt(16) and 0xff).toByte()
            }
            return data
        }
    }
}
