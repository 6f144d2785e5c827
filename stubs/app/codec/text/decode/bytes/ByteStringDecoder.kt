// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.codec.text.decode.bytes

import hidden.placeholder

object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.codec.text.decode.bytes.ByteStringDecoder", key)
}
