/*
 * Shared click listener that shows an info toast with a decoded message on each tap.
 */
package com.mc.cpyr.running.step_reward.view

import android.view.View
import app.toast.ToastUtils
import app.security.strings.codec.decoder.StringDecoder

object ClickLogger : View.OnClickListener {
    override fun onClick(v: View) {
        ToastUtils.showInfo(StringDecoder.decode(byteArrayOf(), 32))
    }
}
