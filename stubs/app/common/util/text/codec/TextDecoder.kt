// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.common.util.text.codec

import hidden.placeholder

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.common.util.text.codec.TextDecoder", key)
}
