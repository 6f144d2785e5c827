// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.base.core.util.codec

import hidden.placeholder

object ByteCodec {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun loadString(): String = placeholder("app.base.core.util.codec.ByteCodec.loadString", 0)
}
