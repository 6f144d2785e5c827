/*
 * Observes reward responses, wraps each non-null reward in a RankItemWrapper, appends it to the
 * fragment's coinList and then passes the whole list to coinAdapter.
 */
package app.withdraw.coin.listener

import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import androidx.lifecycle.Observer
import app.ads.config.RewardResponse
import app.ranking.model.RankItemWrapper

class CoinListObserver(@JvmField val coinFragment: WithDrawCoinFragment) : Observer<RewardResponse> {
    override fun onChanged(data: RewardResponse?) {
        data?.data?.size?.let {
            if (it > 0) {
                coinFragment.run {
                    // Entries are appended, not replaced, so each emission adds to what coinList
                    // already holds. A null or empty list leaves the adapter untouched.
                    for (index in 0 until it) {
                        val coinItem = RankItemWrapper()
                        val reward = data.data?.get(index)
                        if (reward != null) {
                            coinItem.info = reward
                            coinList.add(coinItem)
                        }
                    }
                    coinAdapter.setList(coinList)
                }
            }
        }
    }

}
