// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package core.text.codec.simple.impl

import hidden.placeholder

object TextCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("core.text.codec.simple.impl.TextCipher", key)
}
