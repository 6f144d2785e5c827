/*
 * Holds no members; its only work runs once, in the init block, when the object is first used.
 */
package app.config.online

import app.util.text.codec.impl.StringCipher
import text.codec.StringDecoder

object ConfigConstants {
    init {
        // 类加载时解码两个字符串，结果不保留
        StringDecoder.decode(byteArrayOf(), 155)
        StringCipher.decode(byteArrayOf(), 15)
    }
}
