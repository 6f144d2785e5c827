/*
 * Shows the outcome of a withdraw request. Code 200 opens an info dialog in success mode and code
 * 500 opens one in failure mode. Any other code shows a warning toast with the result's message.
 */
package app.withdraw.coin.listener

import androidx.lifecycle.Observer
import app.ads.config.WithdrawHistory
import app.toast.ToastUtils
import app.ui.dialog.info.InfoDialogFragment
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import o0O00o00.oO0o0o.oOOo0OO

class WithdrawResultObserver<T : WithdrawHistory>(
    private val fragment: WithDrawCoinFragment
) : Observer<T> {
    override fun onChanged(result: T) {
        when (result.code) {
            200 -> {
                InfoDialogFragment.newInstance(true)
                    .show(fragment.childFragmentManager, oOOo0OO.ooO0Oo(byteArrayOf(), 122))
            }
            500 -> {
                InfoDialogFragment.newInstance(false)
                    .show(fragment.childFragmentManager, oOOo0OO.ooO0Oo(byteArrayOf(), 76))
            }
            else -> {
                // Covers every code except 200 and 500, for example 400.
                ToastUtils.showWarning(result.message)
            }
        }
    }
}
