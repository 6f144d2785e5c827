// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package codec.strings

import hidden.placeholder

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("codec.strings.StringDecoder", key)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = placeholder("codec.strings.StringDecoder", key)
}
