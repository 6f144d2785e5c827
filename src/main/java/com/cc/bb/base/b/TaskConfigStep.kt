package com.cc.bb.base.b

import app.config.GoldBalanceManager
import app.timeout.BaseStep
import cn.dwkandroidrwd.hypctsoptic.R
import com.cc.bb.base.b.adapter.TaskAdapter
import com.cc.bb.base.b.entity.TaskEntity
import com.mc.cpyr.running.common.bank.GoldType

/**
 * The task list, each task with its reward rule's gold (a task whose rule the config does not give is not listed):
 * open a pack, and watch a video. The tip opens a pack too: it can be had while today's packs are not all had.
 */
class TaskConfigStep(val component: VestComponent, val money: Int) : BaseStep() {
    override suspend fun execute(): Boolean {
        val tasks = listOf(
            TaskEntity(TaskEntity.Type.OPEN_PACK, R.string.vest_task_open_pack, GoldType.OPEN_PACK),
            TaskEntity(TaskEntity.Type.VIDEO, R.string.vest_task_video, GoldType.WATCH),
        ).filter { GoldBalanceManager.getRewardRule(it.goldType) != null }
        (component.view.taskList.adapter as TaskAdapter).setList(tasks)
        component.getTaskViewModel().available.value = !GoldBalanceManager.hasEnoughGold(GoldType.OPEN_PACK)
        component.getTaskViewModel().message.value = component.getHostFragment().getString(R.string.gao)
        return true
    }
}
