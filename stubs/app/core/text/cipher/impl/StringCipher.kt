// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.core.text.cipher.impl

import hidden.placeholder

object StringCipher {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = placeholder("app.core.text.cipher.impl.StringCipher", key)
}
