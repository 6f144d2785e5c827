// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package shared.strings

import hidden.placeholder

object TextCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("shared.strings.TextCipher", key)
}
