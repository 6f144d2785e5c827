package app.wallet.adapter.flag

internal data class ToggleFlags(var expanded: Boolean, var selected: Boolean)
