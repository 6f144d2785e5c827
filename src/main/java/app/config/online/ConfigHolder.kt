package app.config.online

import app.protect.text.StringDecoder
import protect.text.ByteStringDecoder

object ConfigHolder {
    init {
        // 加载时解码字符串常量，结果不保留
        ByteStringDecoder.decode(byteArrayOf(), 11)
        StringDecoder.decode(byteArrayOf(), 137)
        StringDecoder.decode(byteArrayOf(), 183)
    }

    /** Serialized name of a mapped payload field: the config payload ("data") is read where EncryptedConfigInterceptor merges it. */
    fun getConfig(name: String): String? = if (name == "data") codec.strings.StringDecoder.decode(byteArrayOf(), 214) else null
}
