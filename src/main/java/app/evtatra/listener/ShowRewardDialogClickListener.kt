/*
 * On click, shows a LoadingDialogFragment through the fragment's parent fragment manager, tagged
 * with the string from oOOo0OO.ooO0Oo.
 */
package app.evtatra.listener

import android.view.View
import app.ui.dialog.info.LoadingDialogFragment
import com.mc.cpyr.running.step_reward.view.EvtaTraFragment
import o0O00o00.oO0o0o.oOOo0OO

class ShowRewardDialogClickListener(val fragment: EvtaTraFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Each click creates a fresh dialog instance.
        var dialog = LoadingDialogFragment()
        fragment.parentFragmentManager.let {
            dialog.show(
                it,
                oOOo0OO.ooO0Oo(
                    byteArrayOf(),
                    75
                )
            )
        }
    }
}
