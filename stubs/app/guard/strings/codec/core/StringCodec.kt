// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.guard.strings.codec.core

import hidden.placeholder

object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.guard.strings.codec.core.StringCodec", key)
}
