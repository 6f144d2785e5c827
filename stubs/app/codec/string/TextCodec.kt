// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.codec.string

import hidden.placeholder

object TextCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.codec.string.TextCodec", key)
}
