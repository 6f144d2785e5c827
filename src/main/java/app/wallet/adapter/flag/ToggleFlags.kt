/*
 * A mutable pair of flags, expanded and selected, changed in place.
 */
package app.wallet.adapter.flag

data class ToggleFlags(var expanded: Boolean, var selected: Boolean)
