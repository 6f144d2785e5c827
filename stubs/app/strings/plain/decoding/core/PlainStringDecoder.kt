// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.plain.decoding.core

import hidden.placeholder

object PlainStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.strings.plain.decoding.core.PlainStringDecoder", key)
}
