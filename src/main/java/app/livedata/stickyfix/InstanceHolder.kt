/*
 * Holds no state; its initializer runs three decode calls once, in order, when the object is first
 * referenced.
 */
package app.livedata.stickyfix

import app.codec.ByteStringDecoder
import codec.strings.StringDecoder

object InstanceHolder {
    // 类加载时解码字符串，结果不保留
    init {
        StringDecoder.decrypt(byteArrayOf(), 244)
        ByteStringDecoder.decrypt(byteArrayOf(), 254)
        StringDecoder.decrypt(byteArrayOf(), 254)
    }
}
