// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.text.codec.bytes

import hidden.placeholder

object ByteTextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.util.text.codec.bytes.ByteTextDecoder", key)
}
