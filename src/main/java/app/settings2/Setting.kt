/*
 * Holds a mutable enabled flag and label, compared and hashed by both fields.
 */
package app.settings2

import o0O00o00.oO0o0o.oOOo0OO

class Setting(var enabled: Boolean, var label: String) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOo0OO.ooO0Oo(byteArrayOf(), 85)).append(enabled)
            .append(oOOo0OO.ooO0Oo(byteArrayOf(), 141)).append(label)
        return oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oOoOo00O(byteArrayOf(), 206, builder)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Setting && enabled == other.enabled && label == other.label)
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal settings share a hash; enabled with label
        // "a" gives 1 * 31 + 97 = 128.
        return (if (enabled) 1 else 0) * 31 + label.hashCode()
    }

}
