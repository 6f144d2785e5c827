package com.cc.bb.base.b

import androidx.lifecycle.Observer
import app.ads.config.ClaimResult
import app.ui.dialog.info.RewardPopFragment
import com.mc.cpyr.running.common.bank.GoldType

/**
 * The answer of a gold claim that the running tab's page asked for (GoldBalanceManager posts only claims that the
 * server kept): shows the gold in the reward pop-up, [cancelable] as given, runs [onAdDismiss] once the pop-up is
 * closed, and shows the page's new balance. [showLoadingId] names the loading text, which the claim's loading
 * dialog does not take.
 */
class LoadCallback(
    val component: VestComponent,
    val defaultAward: Int,
    val goldType: GoldType,
    val showLoadingId: Int,
    val cancelable: Boolean,
    val onAdDismiss: () -> Unit,
) : Observer<ClaimResult> {
    override fun onChanged(result: ClaimResult) {
        val gold = result.fullMessage.toIntOrNull() ?: defaultAward
        val requestId = result.getTimestamp() ?: System.currentTimeMillis().toString()
        val dialog = RewardPopFragment.newInstance(gold, goldType.value, requestId, 0)
        dialog.isCancelable = cancelable
        dialog.showForResult(component.getHostFragment().childFragmentManager, goldType.value).subscribe { onAdDismiss() }
        component.onResume()
    }
}
