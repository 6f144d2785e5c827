/*
 * Posted task that sets a dialog's result code to -1, then dismisses it.
 */
package app.mine.award.dialog

import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment

class DismissRunnable(
    val fragment: BtnDialogFragment
) :
    Runnable {
    override fun run() {
        fragment.setResultCode(-1)
        fragment.dismissAllowingStateLoss()
    }
}
