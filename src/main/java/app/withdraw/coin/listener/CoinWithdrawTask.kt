/*
 * Runnable queued by WithdrawCallback after the splash ad closes. It starts a WATCH-type ad load
 * through GoldBalanceManager, observes the result with the fragment as lifecycle owner, and passes
 * each ClaimResult to a new WatchAdTask on TaskExecutor.
 */
package app.withdraw.coin.listener

import androidx.lifecycle.Observer
import app.ads.config.ClaimResult
import app.codec.StringDecoder
import app.config.GoldBalanceManager
import app.thread.TaskExecutor
import com.mc.cpyr.running.common.bank.GoldType

//广告收益回调
class CoinWithdrawTask(val callback: WithdrawCallback) : Runnable {

    override fun run() {
        val context = callback.fragment.requireContext()
        val type = GoldType.WATCH
        // Falls back to a decoded default when there is no rule for WATCH or the rule has no
        // retryCount.
        val retryCount = GoldBalanceManager.getRewardRule(type)?.retryCount?.toString()
            ?: StringDecoder.decode(byteArrayOf(), 234)
        // A null result from loadElementAd skips observe, so no WatchAdTask is queued.
        GoldBalanceManager.loadElementAd(
            context, type,
            retryCount
        )?.observe(callback.fragment, Observer<ClaimResult> { result ->
            TaskExecutor.getInstance().execute(WatchAdTask(this, result))
        })

    }

}
