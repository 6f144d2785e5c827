// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.codec.text.bytes.decode

import hidden.placeholder

object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.codec.text.bytes.decode.ByteStringDecoder", key)
}
