// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package oo0000o0.oooOOOO0.OOOO00.oOoOoO0o

import hidden.placeholder

object oOoOoO0o {
    @JvmStatic
    fun o0o0O00(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o", key)).toString()

    @JvmStatic
    fun oO0OoOO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o", key)).append(value)

    @JvmStatic
    fun oO0oOoo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(placeholder("oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o", key)).append(value)

    @JvmStatic
    fun oOoOo00O(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(placeholder("oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o", key)).toString()

    @JvmStatic
    fun oOooO(bytes: ByteArray, key: Int, value: Any?, message: Any?) {
    }
}
