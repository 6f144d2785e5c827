/*
 * Reads values from SessionManager.sessionMap; a missing map or key gives an empty string, so
 * getFloat falls back to defValue.
 */
package app.config.online

import codec.strings.StringDecoder

/**
 * 缓存的配置
 */
object ConfigReader {


    fun getFloat(
        defValue: Float = 1f,
    ): Float {
        val key = StringDecoder.decode(byteArrayOf(), 114)
        return getString(key).toFloatOrNull() ?: defValue
    }

    fun getString(
        key: String,
    ): String {
        return SessionManager.sessionMap?.get(key) ?: ""
    }

}
