package app.withdraw.coin.listener

import androidx.lifecycle.Observer
import app.ads.config.WithdrawHistory
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment

class WithdrawHistoryObserver<T : WithdrawHistory>(val fragment: WithDrawCoinHistoryFragment) : Observer<T> {
    override fun onChanged(result: T) {
        fragment.historyAdapter.updateRecords(result.records)
    }
}
