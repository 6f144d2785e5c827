package com.mc.cpyr.lib_common.game.bank

/** How many decimals an amount is shown with ([unit]); the progress settings map the ordinal to a multiplier. */
enum class Decimal(val unit: Int) {
    INTEGER(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3)
}
