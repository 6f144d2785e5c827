// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.util.strings.cipher.internal

import hidden.placeholder

object TextCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.util.strings.cipher.internal.TextCipher", key)
}
