// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.base.text.codec.strings

import hidden.placeholder

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.base.text.codec.strings.StringDecoder", key)
}
