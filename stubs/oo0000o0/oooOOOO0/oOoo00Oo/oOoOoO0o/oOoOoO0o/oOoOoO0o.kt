// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o

import hidden.placeholder

object oOoOoO0o {
    @JvmStatic
    fun oOoOoO0o(bytes: ByteArray, key: Int): String = placeholder("oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o", key)

    @JvmStatic
    fun getInstance(bytes: ByteArray, key: Int): String = placeholder("oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o", key)
}
