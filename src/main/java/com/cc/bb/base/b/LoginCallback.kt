package com.cc.bb.base.b

import com.mc.cpyr.running.common.bank.GoldType

/** Claims the day's login gold for the running tab's page. */
class LoginCallback(val component: VestComponent) : Runnable {
    override fun run() = component.claimRuleGold(GoldType.LOGIN_DAILY)
}
