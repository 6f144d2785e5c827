/*
 * Logger whose tag is read from the mutable tag2 field on each call, so it can be changed at
 * runtime.
 */
package app.cache

import app.logging.AdLog
import o0O00o00.oO0o0o.oOOo0OO

object LogTagHolder : AdLog() {
    var tag2 = oOOo0OO.ooO0Oo(byteArrayOf(), 51)

    override fun getTag(): String {
        return this.tag2
    }
}
