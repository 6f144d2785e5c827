// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.crypt.text.codec.xor.impl

import hidden.placeholder

object XorStrings {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.crypt.text.codec.xor.impl.XorStrings", key)
}
