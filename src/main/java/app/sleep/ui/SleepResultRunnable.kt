/*
 * Runnable that opens SleepResultDialog for the session ending now, inside the host fragment's
 * child fragment manager.
 */
package app.sleep.ui

import android.os.Bundle
import app.signin.viewmodel.SleepViewModel
import app.sleep.dialog.SleepResultDialog
import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment

class SleepResultRunnable(private val host: SleepResultHost) : Runnable {
    override fun run() {
        val fragment: SleepFragment = this.host.getInner().fragment
        // Start comes from the view model set when the session opened; the end is the current
        // time.
        val startTime = (fragment.getViewModel() as SleepViewModel).startTime
        val currentTimeMillis = System.currentTimeMillis()

        val bundle = Bundle().apply {
            putLong("result_start_time", startTime)
            putLong("result_end_time", currentTimeMillis)
        }
        // The dialog reads both times from these argument keys.
        val sleepResultDialog = SleepResultDialog().apply {
            arguments = bundle
        }
        sleepResultDialog.show(
            this.host.getInner().fragment.childFragmentManager,
            "SleepResultDialog"
        )
    }
}
