/*
 * Replaces the history adapter's list with each emitted history's entries.
 */
package app.withdraw.coin.listener

import androidx.lifecycle.Observer
import app.ads.config.WithdrawHistory
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment

class WithdrawHistoryObserver(val fragment: WithDrawCoinHistoryFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        // A null or non-WithdrawHistory value makes this cast throw.
        fragment.adapter.setList((result as WithdrawHistory).withdrawHistory)
    }
}
