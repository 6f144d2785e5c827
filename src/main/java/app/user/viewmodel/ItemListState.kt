/*
 * Holds a timestamp, a list of ToggleFlags and a page number as mutable data.
 */
package app.user.viewmodel

import app.wallet.adapter.flag.ToggleFlags

data class ItemListState(
    var timestamp: Long,
    var items: List<ToggleFlags>,
    var page: Int
) {
    /**
     * Builds text with each property after a decoded label, closing with ')'.
     */
    override fun toString(): String =
        StringBuilder()
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 68)).append(timestamp)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 246)).append(items)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 52)).append(page)
            .append(')')
            .toString()
}
