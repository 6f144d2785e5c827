// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.common.text.cipher.strings

import hidden.placeholder

object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.common.text.cipher.strings.StringCipher", key)
}
