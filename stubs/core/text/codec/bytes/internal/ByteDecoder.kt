// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package core.text.codec.bytes.internal

import hidden.placeholder

object ByteDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("core.text.codec.bytes.internal.ByteDecoder", key)
}
