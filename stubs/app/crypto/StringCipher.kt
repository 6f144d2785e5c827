// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.crypto

import hidden.placeholder

object StringCipher {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = placeholder("app.crypto.StringCipher", key)
}
