package com.app.module.withdraw.ui.coin.listener

import androidx.lifecycle.Observer
import app.ads.config.DailyVideoResponse
import app.toast.ToastUtils
import app.ui.dialog.info.InfoDialogFragment
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/** Shows the answer of the video withdraw: the success or failure dialog, or the server's message. */
class BindWechatObserver(private val fragment: WithDrawCoinFragment) : Observer<Any> {
    override fun onChanged(result: Any) {
        val answer = result as DailyVideoResponse
        when (answer.code) {
            200 -> InfoDialogFragment.newInstance(true).show(fragment.childFragmentManager, "BindWechatObserver")
            500 -> InfoDialogFragment.newInstance(false).show(fragment.childFragmentManager, "BindWechatObserver")
            else -> ToastUtils.showWarning(answer.message)
        }
    }
}
