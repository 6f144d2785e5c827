package com.mc.cpyr.lib_common.dialog

/**
 * What a game round hands out; the award dialogs branch on the ordinal (1 a gift bag into the cash progress,
 * 2 gold), so keep the order.
 */
enum class GameAwardType {
    REDPACKET,
    GIFTBAG,
    GOLD
}
