package com.cc.bb.base.b

import app.config.GoldBalanceManager
import app.timeout.BaseStep

/** The first of the running tab's steps: the gold balance, and what it makes in whole yuan ([money]). */
class GoldMoneyStep(val component: VestComponent, val money: Int) : BaseStep() {
    override suspend fun execute(): Boolean {
        component.view.goldText.text = GoldBalanceManager.cacheKey
        component.view.moneyText.text = "$money"
        return true
    }
}
