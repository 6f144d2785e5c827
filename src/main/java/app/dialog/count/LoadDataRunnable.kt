/*
 * Sends a claim through the dialog's CountViewModel, and once a result is observed, sets the
 * dialog's value to -1 and dismisses it.
 */
package app.dialog.count

import app.ads.config.WithdrawHistory
import app.count.viewmodel.CountViewModel
import o0O00o00.oO0o0o.oOOo0OO

class LoadDataRunnable(val fragment: MultiSignDialog) : Runnable {

    /**
     * If claim returns null, the safe call skips observing and the dialog stays open and
     * non-cancelable.
     */
    override fun run() {
        (fragment.viewModelLazy.value as CountViewModel).claim(
            fragment.requireContext(),
            oOOo0OO.ooO0Oo(byteArrayOf(112), 65),
            fragment.requestExtra
        )?.observe(fragment) { o ->
            val result = o as WithdrawHistory
            fragment.setValue(-1)
            fragment.dismissAllowingStateLoss()
        }
    }
}
