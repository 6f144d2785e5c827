/*
 * Writes each observed Int balance into the purse fragment's balance layout, once as a raw count
 * and once as a scaled amount.
 */
package app.purse.listener

import app.purse.databinding.FragmentPurseBinding
import app.strings.bytes.ByteStringDecoder
import app.toast.TimeFormatter
import com.mc.cpyr.running.module_purse.view.PurseFragment
import androidx.lifecycle.Observer

class BalanceObserver<in T>(private val fragment: PurseFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        (fragment.getBinding() as FragmentPurseBinding).run {
            balanceLayout.countText.text = value.toString()

            // 150 gives 0.0015 and passes, while 50 gives 0.0005 and shows the fallback text.
            if (value / 100000.0f > 0.001) {
                // 12345 becomes 1.2345 before formatting to two places.
                balanceLayout.amountText.text = "${TimeFormatter.formatFloat(value / 10000.0f, 2)}"
            } else {
                balanceLayout.amountText.text = ByteStringDecoder.decode(byteArrayOf(), 52)
            }
        }
    }
}
