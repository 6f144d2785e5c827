// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.encoded.codec.core

import hidden.placeholder

object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.strings.encoded.codec.core.StringCodec", key)
}
