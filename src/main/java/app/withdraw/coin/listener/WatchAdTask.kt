/*
 * Shows a reward pop-up for a watch-ad claim and, once the dialog's stream emits, clears the
 * current selection in the withdraw selector and redraws it. It runs as a Runnable and reaches the
 * fragment through the holder's callback.
 */
package app.withdraw.coin.listener

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.ads.config.ClaimResult
import com.feature.withdraw.databinding.FragmentWithdrawCoinBinding
import app.ui.dialog.info.RewardPopFragment
import com.mc.cpyr.running.common.bank.GoldType
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o

class WatchAdTask(
    private val holder: CoinWithdrawTask,
    private val taskInfo: ClaimResult
) : Runnable {

    override fun run() {
        // The reward amount is fullMessage parsed as an integer, so a non-numeric message such as
        // "abc" gives 0.
        RewardPopFragment.newInstance(
            taskInfo.fullMessage.toIntOrNull() ?: 0,
            System.currentTimeMillis().toString(),
            GoldType.WATCH.value,
            0
        ).showDialog(holder.callback.fragment.childFragmentManager, oOoOoO0o.oOoOoO0o(byteArrayOf(), 50)).subscribeBy {
            // The cast requires the fragment's binding to be a FragmentWithdrawCoinBinding, or it
            // throws ClassCastException.
            val withdrawFragment = (holder.callback.fragment.binding as FragmentWithdrawCoinBinding).layoutContent.selectorView
            // Only the first selected item is cleared; with none selected, nothing changes.
            withdrawFragment.items.firstOrNull { it.selected }?.selected = false
            withdrawFragment.adapter.notifyDataSetChanged()
            withdrawFragment.focusSelectedItem()
        }
    }
}
