// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.security.strings.codec.cipher

import hidden.placeholder

object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.security.strings.codec.cipher.StringCipher", key)
}
