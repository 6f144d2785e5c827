/*
 * On click, reports an error-shown event, then calls navigateWithArg with the fragment's context
 * and two decoded strings.
 */
package app.purse.listener

import android.view.View
import app.login.nav.navigateWithArg
import app.stats.store.EventReporter
import com.mc.cpyr.running.module_purse.view.PurseFragment
import support.text.StringDecoder

class HelpClickListener(private val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // 埋点
        EventReporter.reportErrorShown()
        navigateWithArg(
            fragment.requireContext(),
            StringDecoder.decode(byteArrayOf(), 9),
            StringDecoder.decode(byteArrayOf(), 117)
        )
    }
}
