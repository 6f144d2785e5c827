// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.support.codec.text.strings

import hidden.placeholder

object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.support.codec.text.strings.StringCodec", key)
}
