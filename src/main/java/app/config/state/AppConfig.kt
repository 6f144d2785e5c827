/*
 * Holds a mutable name and value pair, plus three shared text constants that are built once when
 * the companion object first loads.
 */
package app.config.state

import app.strings.decode.StringDecoder
import o0O00o00.oO0o0o.oOOo0OO

class AppConfig(var name: String, var value: String) {

    companion object {
        val TEXT_A = oOOo0OO.ooO0Oo(byteArrayOf(), 120)
        val TEXT_B = StringDecoder.decode(byteArrayOf(), 136)
        val TEXT_C = StringDecoder.decode(byteArrayOf(), 24)
    }
}
