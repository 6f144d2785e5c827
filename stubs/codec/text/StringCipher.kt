// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package codec.text

import hidden.placeholder

object StringCipher {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = placeholder("codec.text.StringCipher", key)
}
