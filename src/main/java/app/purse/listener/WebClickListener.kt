/*
 * On click, reports a run-started event, then calls navigateWithArg with the fragment's context
 * and two decoded strings.
 */
package app.purse.listener

import android.view.View
import app.login.nav.navigateWithArg
import app.stats.store.EventReporter
import app.strings.bytes.ByteStringDecoder
import com.mc.cpyr.running.module_purse.view.PurseFragment

class WebClickListener(private val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // 埋点
        EventReporter.reportRunStarted()
        navigateWithArg(
            fragment.requireContext(),
            ByteStringDecoder.decode(byteArrayOf(), 159),
            ByteStringDecoder.decode(byteArrayOf(), 175)
        )
    }
}
