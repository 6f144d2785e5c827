// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.codec

import hidden.placeholder

object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.codec.ByteStringDecoder", key)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = placeholder("app.codec.ByteStringDecoder", key)
}
