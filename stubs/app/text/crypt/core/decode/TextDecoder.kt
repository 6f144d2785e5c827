// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.crypt.core.decode

import hidden.placeholder

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.text.crypt.core.decode.TextDecoder", key)
}
