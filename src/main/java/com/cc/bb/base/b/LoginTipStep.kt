package com.cc.bb.base.b

import app.timeout.BaseStep
import cn.dwkandroidrwd.hypctsoptic.R
import com.module.sdk.core.RewardLimit

/** The reward button's word: whether the day's login gold, which it gives, is had. */
class LoginTipStep(val component: VestComponent, val money: Int) : BaseStep() {
    override suspend fun execute(): Boolean {
        component.view.rewardButton.setText(if (RewardLimit.isReached()) R.string.vest_reward_had else R.string.vest_reward)
        return true
    }
}
