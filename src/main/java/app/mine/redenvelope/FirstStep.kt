/*
 * Runs a step by subscribing to the view model's "step1" event with the fragment as lifecycle
 * owner. A response with code 200 calls MineFragment.onStepFinished; a null or failed response
 * shows its message as a warning.
 */
package app.mine.redenvelope

import androidx.lifecycle.Observer
import app.ads.config.PayoutResponse
import app.timeout.BaseStep
import app.toast.ToastUtils
import com.cc.bb.module_mine.view.fragment.MineFragment

class FirstStep(val fragment: MineFragment) : BaseStep() {
    override suspend fun execute(): Boolean {
        MineFragment.getViewModel(fragment).getEvent("step1").observe(
            fragment,
            object : Observer<PayoutResponse> {
                override fun onChanged(it: PayoutResponse?) {
                    if (it != null && it.code == 200) {
                        MineFragment.onStepFinished(fragment)
                    } else {
                        ToastUtils.showWarning(it?.message.orEmpty())
                    }
                }
            }
        )
        // Returns false at once without waiting for the event, so the outcome is handled only
        // inside the observer.
        return false
    }

}
