// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text

import hidden.placeholder

object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.text.StringCodec", key)
}
