/*
 * Confirm-button handler that takes the first selected coin option and compares its coin cost with
 * the config's amount. When the balance is enough, it reports an event with the option's money
 * value and calls fetchConfig with true. Every path that doesn't throw ends by clearing
 * fragment.withdrawPending.
 */
package app.withdraw.coin.listener

import android.view.View
import app.codec.StringDecoder
import app.config.GoldBalanceManager
import app.stats.store.EventReporter
import app.text.TextDecoder
import app.toast.ToastUtils
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class WithdrawConfirmListener(private val fragment: WithDrawCoinFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        EventReporter.reportLogout()
        val selectedItem = fragment.coinList.firstOrNull { it.selected }
        if (selectedItem == null) {
            ToastUtils.showInfo(TextDecoder.decode(byteArrayOf(), 129))
        } else run {
            // Each return@run leaves only the run block. A missing amountDay, info or money, or
            // coins that are not numeric, skip the check but still reach the reset below.
            GoldBalanceManager.currentConfig?.amountDay?.toInt() ?: return@run
            val reward = selectedItem.info ?: return@run
            val needValue = reward.coins?.toIntOrNull() ?: return@run
            val symbol = reward.money ?: return@run
            // Unlike the guards above, !! throws NullPointerException when currentConfig or amount
            // is null. For example, balance 500 with needValue 1000 shows an info toast, while
            // balance 1500 reports the event and fetches.
            val currentBalance = GoldBalanceManager.currentConfig?.amount?.toInt()!!
            if (currentBalance < needValue) {
                ToastUtils.showInfo(StringDecoder.decode(byteArrayOf(), 30))
            } else {
                fragment.reportEvent(TextDecoder.decode(byteArrayOf(), 195), symbol)
                fragment.wxManager.value.fetchConfig(fragment.wxCallback, true)
            }
        }
        fragment.withdrawPending = false

    }
}
