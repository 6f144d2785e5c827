package com.cc.bb.base.b

import com.mc.cpyr.running.common.bank.GoldType

/** After the reward button's video: claims the day's login gold (its day's limit is com.module.sdk.core.RewardLimit). */
class RewardStatusCallback(val component: VestComponent) : Runnable {
    override fun run() = component.claimRuleGold(GoldType.LOGIN_DAILY)
}
