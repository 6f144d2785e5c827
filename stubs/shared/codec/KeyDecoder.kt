// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package shared.codec

import hidden.placeholder

object KeyDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("shared.codec.KeyDecoder", key)
}
