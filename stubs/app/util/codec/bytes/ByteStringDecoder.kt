// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.codec.bytes

import hidden.placeholder

object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.util.codec.bytes.ByteStringDecoder", key)

    object StringDecoder {
        @JvmStatic
        fun decode(bytes: ByteArray, key: Int): String = placeholder("app.util.codec.bytes.ByteStringDecoder.StringDecoder", key)
    }
}
