/*
 * Shows a countdown dialog from the sleep fragment, passing it the sleep view model's start time
 * and the current time as arguments.
 */
package app.sleep.dialog.action

import android.os.Bundle
import app.sleep.dialog.view.CountdownDialogFragment
import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment

class ShowSleepDialogTask(val host: SleepDialogHost) : Runnable {
    override fun run() {
        val fragment: SleepFragment = host.outer.fragment
        val startTime = fragment.sleepViewModel.startTime
        // Read when run executes, so the dialog gets the moment it is shown rather than when the
        // task was built.
        val currentTime = System.currentTimeMillis()
        val arguments = Bundle()
        arguments.putLong(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 63), startTime)
        arguments.putLong(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 164), currentTime)
        val dialog = CountdownDialogFragment()
        dialog.arguments = arguments
        // The child fragment manager ties the dialog to the sleep fragment instead of its
        // activity.
        val fragmentManager = host.outer.fragment.childFragmentManager
        dialog.show(fragmentManager, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 22))
    }
}
