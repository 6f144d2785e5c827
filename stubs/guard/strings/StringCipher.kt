// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package guard.strings

import hidden.placeholder

object StringCipher {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = placeholder("guard.strings.StringCipher", key)
}
