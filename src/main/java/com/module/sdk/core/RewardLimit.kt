package com.module.sdk.core

import app.config.GoldBalanceManager
import com.mc.cpyr.running.common.bank.GoldType

/** The day's limit of the running tab's reward button, whose gold is the day's login gold. */
object RewardLimit {
    fun isReached(): Boolean = GoldBalanceManager.hasEnoughGold(GoldType.LOGIN_DAILY)
}
