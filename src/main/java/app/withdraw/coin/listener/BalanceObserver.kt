/*
 * Observer of the gold balance that writes the raw integer into balanceText, and either a derived
 * value or a decoded fallback text into unitText of the withdraw fragment's content layout.
 */
package app.withdraw.coin.listener

import androidx.lifecycle.Observer
import app.codec.StringDecoder
import app.toast.TimeFormatter
import com.feature.withdraw.databinding.FragmentWithdrawCoinBinding
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/**
 * 余额变化观察者
 * 当金币余额变化时，更新UI显示
 */
class BalanceObserver(private val fragment: WithDrawCoinFragment) : Observer<Int> {

    /**
     * The threshold tests gold / 100000 but the shown value is gold / 10000. For example, gold
     * 25000 gives 0.25, passes the test and shows formatFloat(2.5, 2), while gold 50 gives 0.0005
     * and shows the fallback.
     */
    override fun onChanged(gold: Int) {
            (fragment.binding as FragmentWithdrawCoinBinding).layoutContent.balanceText.text = gold.toString()

        // 显示余额
        if (gold / 100000f > 0.001) {
            (fragment.binding as FragmentWithdrawCoinBinding).layoutContent.unitText.text = "${(TimeFormatter.formatFloat(gold / 10000f, 2))}"
        } else {
            (fragment.binding as FragmentWithdrawCoinBinding).layoutContent.unitText.text = StringDecoder.decode(byteArrayOf(), 135)
        }
    }
}
