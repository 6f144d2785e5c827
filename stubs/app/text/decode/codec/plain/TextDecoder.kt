// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.decode.codec.plain

import hidden.placeholder

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.text.decode.codec.plain.TextDecoder", key)
}
