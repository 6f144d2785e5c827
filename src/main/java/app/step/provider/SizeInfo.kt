/*
 * A mutable record whose fields all default to zero. InfoLoader reads width as the baseline,
 * height as the count and depth as the offset.
 */
package app.step.provider

import o0O00o00.oO0o0o.oOOo0OO

public class SizeInfo {
    public var width: Int = 0
    public var height: Int = 0
    public var depth: Int = 0
    public var timestamp: Long = 0

    /**
     * Prints height, width and depth, but not timestamp.
     */
    override fun toString(): String {
        return "${oOOo0OO.ooO0Oo(byteArrayOf(), 23)}${height}${oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 175)}${width}${oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 41)}${depth}]"
    }
}
