/*
 * Does the same code branching as WithdrawResultObserver, but as a Runnable that
 * WithdrawCoinObserver posts to the executor, reaching the fragment through that observer.
 */
package app.withdraw.coin.listener

import app.ads.config.WithdrawHistory
import app.toast.ToastUtils
import app.ui.dialog.info.InfoDialogFragment
import o0O00o00.oO0o0o.oOOo0OO

class WithdrawResultTask(
    private val observer: WithdrawCoinObserver<*>,
    private val result: WithdrawHistory
) : Runnable {

    override fun run() {
        // 200 gives a success dialog, 500 a failure dialog and anything else a warning toast.
        when (result.code) {
            200 -> {
                InfoDialogFragment.newInstance(true)
                    .show(observer.fragment.childFragmentManager, oOOo0OO.ooO0Oo(byteArrayOf(), 16))
            }
            500 -> {
                InfoDialogFragment.newInstance(false)
                    .show(observer.fragment.childFragmentManager, oOOo0OO.ooO0Oo(byteArrayOf(), 48))
            }
            else -> {
                ToastUtils.showWarning(result.message)
            }
        }
    }
}
