// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.cipher.codec.impl

import hidden.placeholder

object StringCipher {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = placeholder("app.strings.cipher.codec.impl.StringCipher", key)
}
