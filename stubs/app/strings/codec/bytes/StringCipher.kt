// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.strings.codec.bytes

import hidden.placeholder

object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.strings.codec.bytes.StringCipher", key)
}
