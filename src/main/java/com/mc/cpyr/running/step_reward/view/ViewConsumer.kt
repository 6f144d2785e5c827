/*
 * Function object passed as a click handler; each call shows a decoded info toast.
 */
package com.mc.cpyr.running.step_reward.view

import android.view.View
import app.toast.ToastUtils
import o0O00o00.oO0o0o.oOOo0OO

object ViewConsumer : (View) -> Unit {
    override fun invoke(it: View) {
        ToastUtils.showInfo(oOOo0OO.ooO0Oo(byteArrayOf(), 136))
    }

}
