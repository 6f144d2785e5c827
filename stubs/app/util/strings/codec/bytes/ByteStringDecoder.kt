// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.strings.codec.bytes

import hidden.placeholder

object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.util.strings.codec.bytes.ByteStringDecoder", key)

    @JvmStatic
    fun getEncodedColor(bytes: ByteArray, key: Int): String = placeholder("app.util.strings.codec.bytes.ByteStringDecoder", key)
}
