/*
 * Completes the red-five qualification step when its event delivers a response. Code 200 stores a
 * true flag and shows the awards dialog; any other code shows a warning.
 */
package app.mine.redenvelope

import androidx.lifecycle.Observer
import app.ads.config.PayoutResponse
import app.mine.award.dialog.RedAwardsIssuedDialog
import app.stats.store.SettingsStore
import app.toast.ToastUtils
import kotlin.Result
import kotlin.coroutines.Continuation

class QualificationObserver(
    val continuation: Continuation<Boolean>,
    val step: RedFiveQualificationStep
) : Observer<PayoutResponse> {
    override fun onChanged(it: PayoutResponse?) {
        // A null response takes the failure path, just as a non-200 code does.
        if (it == null || it.code != 200) {
            val message = it?.message.orEmpty()
            ToastUtils.showWarning(message)
        } else {
            SettingsStore.getInstance().mmkv.encode(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 69), true)
            RedAwardsIssuedDialog()
                .show(step.fragment.childFragmentManager, "MineGetRedFiveQualification")
        }
        // Resumes with false on both paths, so the step's result never depends on the response
        // code.
        continuation.resumeWith(Result.success(false))
    }
}
