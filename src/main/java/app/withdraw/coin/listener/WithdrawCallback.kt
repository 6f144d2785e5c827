/*
 * Withdraw listener for CommonWithdrawView on WithDrawCoinFragment. onSelect shows a splash ad and
 * queues a CoinWithdrawTask when the ad closes. onDismiss checks the WATCH balance and the current
 * config, then sets fragment.withdrawPending and starts wxManager's fetchConfig with the
 * fragment's wxCallback. WithdrawConfirmListener shares withdrawPending and clears it.
 */
package app.withdraw.coin.listener

import ad.display.listener.AdLoader
import app.codec.StringDecoder
import app.config.GoldBalanceManager
import app.thread.TaskExecutor
import app.text.TextDecoder
import app.toast.ToastUtils
import app.toast.UiState
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 在你的 Fragment 中创建
 */
class WithdrawCallback(val fragment: WithDrawCoinFragment) : CommonWithdrawView.OnWithdrawListener {
    override fun onSelect(type: Int) {
        // Only CLOSED and LOAD_FAILED act; other ad statuses are ignored.
        AdLoader.loadSplashAd(
            TextDecoder.decode(byteArrayOf(), 191),
            fragment.childFragmentManager
        ) { state ->
            when (state) {
                AdStatus.CLOSED -> TaskExecutor
                    .getInstance()
                    .execute(CoinWithdrawTask(callback = this))
                AdStatus.LOAD_FAILED -> ToastUtils.showWarning(StringDecoder.decode(byteArrayOf(), 148))
                else -> {}
            }

        }
    }

    override fun onDismiss() {
        val type = GoldType.WATCH
        val enough = GoldBalanceManager.hasEnoughGold(type)
        // Empty means there is enough gold and the flow continues. Success means the error toast
        // with the rule's statusCode has already been shown, so the Success branch below does
        // nothing.
        val checkState = if (enough) {
            UiState.Empty
        } else {
            ToastUtils.showError(
                "${StringDecoder.decode(byteArrayOf(), 222)}${GoldBalanceManager.getRewardRule(type)?.statusCode}${StringDecoder.decode(byteArrayOf(), 169)}"
            )
            UiState.Success(Unit)
        }
        when (checkState) {
            is UiState.Success<*> -> {

            }

            UiState.Empty -> {
                val config = GoldBalanceManager.currentConfig
                // On a match an error is shown and the method returns before withdrawPending is
                // set, so no fetch starts.
                if (config?.videoDaily == TextDecoder.decode(byteArrayOf(), 114)) {
                    ToastUtils.showError(StringDecoder.decode(byteArrayOf(), 77))
                    return
                }
                // Set before fetchConfig, so the flag is already true when the fetch begins.
                fragment.withdrawPending = true
                fragment.wxManager.value.fetchConfig(fragment.wxCallback)
            }
        }

    }
}
