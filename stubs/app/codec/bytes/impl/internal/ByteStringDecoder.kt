// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.codec.bytes.impl.internal

import hidden.placeholder

object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.codec.bytes.impl.internal.ByteStringDecoder", key)
}
