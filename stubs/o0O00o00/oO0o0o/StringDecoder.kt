// Stand-in: hidden-string decoder; decodes nothing, returns the shared placeholder (hidden.Hidden).
package o0O00o00.oO0o0o

import hidden.placeholder

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = placeholder("o0O00o00.oO0o0o.StringDecoder", key)

    @JvmStatic
    fun ooO0Oo(bytes: ByteArray, key: Int): String = placeholder("o0O00o00.oO0o0o.StringDecoder", key)
}
