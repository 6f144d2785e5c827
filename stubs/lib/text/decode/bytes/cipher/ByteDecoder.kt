// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package lib.text.decode.bytes.cipher

import hidden.placeholder

object ByteDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("lib.text.decode.bytes.cipher.ByteDecoder", key)
}
