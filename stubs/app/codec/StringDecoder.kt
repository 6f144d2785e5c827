// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.codec

import hidden.placeholder

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.codec.StringDecoder", key)
}
