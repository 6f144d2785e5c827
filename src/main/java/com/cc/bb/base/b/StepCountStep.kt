package com.cc.bb.base.b

import app.step.provider.StepProvider
import app.timeout.BaseStep
import com.module.sdk.router.AppRouter

/** The day's steps, as the step provider counts them. */
class StepCountStep(val component: VestComponent, val money: Int) : BaseStep() {
    override suspend fun execute(): Boolean {
        val provider = AppRouter.provide("/common/step/provider") as StepProvider?
        component.view.stepText.text = "${provider?.stepCount ?: 0}"
        return true
    }
}
