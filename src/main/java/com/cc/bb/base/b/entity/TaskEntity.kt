package com.cc.bb.base.b.entity

import app.config.GoldBalanceManager
import com.mc.cpyr.running.common.bank.GoldType

/**
 * One task of the running tab's task list: its [type] (what a tap on it does, by its ordinal in
 * VestComponent.TaskItemClickListener), its title's string resource, and the gold of [goldType] that it gives.
 */
class TaskEntity(val type: Type, val titleRes: Int, val goldType: GoldType) {
    val award: Int get() = GoldBalanceManager.getRewardRule(goldType)?.retryCount ?: 0
    val done: Boolean get() = GoldBalanceManager.hasEnoughGold(goldType)

    /** In the order that the tap's handler reads: open a page, tell the home, none, open a pack, watch a video. */
    enum class Type { PAGE, BROADCAST, NONE, OPEN_PACK, VIDEO }
}
