package com.cc.bb.base.b.adapter

import cn.dwkandroidrwd.hypctsoptic.R
import com.cc.bb.base.b.entity.TaskEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The running tab's task list: each task's title and gold, or that it is done. */
class TaskAdapter : BaseQuickAdapter<TaskEntity, BaseViewHolder>(R.layout.vest_task_item) {
    override fun convert(holder: BaseViewHolder, item: TaskEntity) {
        holder.setText(R.id.task_title, item.titleRes)
        holder.setText(R.id.task_award, if (item.done) context.getString(R.string.vest_task_done) else "+${item.award}")
    }
}
