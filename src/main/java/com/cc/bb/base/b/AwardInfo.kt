package com.cc.bb.base.b

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.dwkandroidrwd.hypctsoptic.R
import com.cc.bb.base.b.widget.SuspenseView

/** The views of the running tab's page (layout vest_home), looked up once, as a generated view binding does. */
class AwardInfo private constructor(val root: View) {
    val goldText: TextView = root.findViewById(R.id.gold_text)
    val moneyText: TextView = root.findViewById(R.id.money_text)
    val stepText: TextView = root.findViewById(R.id.step_text)
    val tipButton: TextView = root.findViewById(R.id.tip_button)
    val rewardButton: TextView = root.findViewById(R.id.reward_button)
    val taskList: RecyclerView = root.findViewById(R.id.task_list)
    val suspenseViews: List<SuspenseView> = listOf(R.id.suspense_1, R.id.suspense_2, R.id.suspense_3).map { root.findViewById(it) }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = AwardInfo(inflater.inflate(R.layout.vest_home, parent, false))
    }
}
