// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.codec.core.impl

import hidden.placeholder

object TextCipher {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = placeholder("app.strings.codec.core.impl.TextCipher", key)
}
