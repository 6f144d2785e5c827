// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.cipher.codec.bytes

import hidden.placeholder

object ByteDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.text.cipher.codec.bytes.ByteDecoder", key)
}
