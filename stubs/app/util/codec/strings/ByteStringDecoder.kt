// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.codec.strings

import hidden.placeholder

object ByteStringDecoder {
    object Keyed {
        @JvmStatic
        fun decode(bytes: ByteArray, key: Int): String = placeholder("app.util.codec.strings.ByteStringDecoder.Keyed", key)
    }
}
