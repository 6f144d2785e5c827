// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package app.text.obf.simple.impl

import hidden.placeholder

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("app.text.obf.simple.impl.TextDecoder", key)
}
