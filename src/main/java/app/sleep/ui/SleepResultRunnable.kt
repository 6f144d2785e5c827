package app.sleep.ui

import android.os.Bundle
import app.sleep.dialog.SleepResultDialog
import com.cc.bb.apacket07.sleep.view.SleepFragment

class SleepResultRunnable(private val host: SleepResultHost) : Runnable {
    override fun run() {
        val fragment: SleepFragment = this.host.getInner().fragment
        val startTime = fragment.viewModel.startTime
        val currentTimeMillis = System.currentTimeMillis()

        val bundle = Bundle().apply {
            putLong("result_start_time", startTime)
            putLong("result_end_time", currentTimeMillis)
        }
        val sleepResultDialog = SleepResultDialog().apply {
            arguments = bundle
        }
        sleepResultDialog.show(
            this.host.getInner().fragment.childFragmentManager,
            "SleepResultDialog"
        )
    }
}
