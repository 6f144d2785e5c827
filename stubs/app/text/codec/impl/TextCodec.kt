// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.codec.impl

import hidden.placeholder

object TextCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.text.codec.impl.TextCodec", key)
}
