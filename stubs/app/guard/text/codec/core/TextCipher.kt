// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.guard.text.codec.core

import hidden.placeholder

object TextCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.guard.text.codec.core.TextCipher", key)
}
