package com.cc.bb.base.b

import app.config.GoldBalanceManager
import app.timeout.BaseStep
import com.mc.cpyr.running.common.bank.GoldType

/** The floating gold: the bubble rule's gold, shown while today's bubbles are not all had. */
class SuspenseStep(val component: VestComponent, val money: Int) : BaseStep() {
    override suspend fun execute(): Boolean {
        val gold = GoldBalanceManager.getRewardRule(GoldType.BUBBLE)?.retryCount ?: 0
        component.suspenseAdapter.setGold(gold, !GoldBalanceManager.hasEnoughGold(GoldType.BUBBLE))
        return true
    }
}
