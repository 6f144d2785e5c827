/*
 * Click handler that records an event through EventReporter and then navigates from the host
 * Activity to a decoded route.
 */
package app.withdraw.coin.listener

import android.view.View
import app.login.nav.navigate
import app.stats.store.EventReporter
import app.text.TextDecoder
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class WithdrawButtonListener(private val fragment: WithDrawCoinFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        EventReporter.reportSearchOpened()
        // The event is sent first, so it is already reported if navigation throws.
        navigate(fragment.requireActivity(), TextDecoder.decode(byteArrayOf(), 124))
    }
}
