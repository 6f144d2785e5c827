// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.common.security.crypto.strings

import hidden.placeholder

object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.common.security.crypto.strings.StringCipher", key)
}
