// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.support.text.codec.xor

import hidden.placeholder

object XorText {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.support.text.codec.xor.XorText", key)
}
