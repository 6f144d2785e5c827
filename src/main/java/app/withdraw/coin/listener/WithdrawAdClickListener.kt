/*
 * On click, records a name and loads a splash ad into the fragment's child fragment manager. It
 * then reports a tracking event chosen by the ordinal of the status the loader passes back.
 * Ordinals 1 and 3 only report, while ordinals 6 and 7 report and then close the host activity.
 */
package app.withdraw.coin.listener

import ad.display.listener.AdLoader
import android.view.View
import app.debug.EventDispatcher
import app.common.stat.StatReporter as TrackLogger
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import o0O00o00.oO0o0o.oOOo0OO
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o

class WithdrawAdClickListener(
    val fragment: WithDrawCoinFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 28))
        AdLoader.loadSplashAd(
            posId = oOOo0OO.ooO0Oo(byteArrayOf(), 126),
            fragmentManager = fragment.childFragmentManager
        ) {
            // Branching is on the ordinal, so reordering the status constants changes which case
            // runs; any ordinal not listed does nothing.
            when (it.ordinal) {
                1 -> {
                    val value = oOOo0OO.ooO0Oo(byteArrayOf(), 34)
                    TrackLogger.report(oOOo0OO.ooO0Oo(byteArrayOf(), 104), oOoOoO0o.oOoOoO0o(byteArrayOf(), 166), value)
                }
                3 -> {
                    val value = oOOo0OO.ooO0Oo(byteArrayOf(), 3)
                    TrackLogger.report(oOoOoO0o.oOoOoO0o(byteArrayOf(), 156), oOoOoO0o.oOoOoO0o(byteArrayOf(), 170), value)
                }
                6, 7 -> {
                    val value = oOOo0OO.ooO0Oo(byteArrayOf(), 177)
                    TrackLogger.report(oOoOoO0o.oOoOoO0o(byteArrayOf(), 190), oOOo0OO.ooO0Oo(byteArrayOf(), 232), value)
                    // requireActivity throws IllegalStateException if the fragment is detached by
                    // the time this callback runs.
                    fragment.requireActivity().finish()
                }
            }
        }
    }

}
