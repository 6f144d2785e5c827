// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o

import hidden.placeholder

object ByteStringDecoder {
    @JvmStatic
    fun oOoOoO0o(bytes: ByteArray, key: Int): String = placeholder("oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.ByteStringDecoder", key)
}
