/*
 * Suspends until the red-five qualification is resolved. If a stored boolean flag is set, it
 * resumes with false at once; otherwise QualificationObserver waits on the "step3" event and
 * resumes the coroutine.
 */
package app.mine.redenvelope

import app.stats.store.SettingsStore
import app.timeout.BaseStep
import app.timeout.StepContinuation
import com.cc.bb.module_mine.view.fragment.MineFragment
import kotlin.Result
import kotlin.coroutines.suspendCoroutine

class RedFiveQualificationStep(val fragment: MineFragment) : BaseStep() {

    override suspend fun execute(): Boolean {
        return suspendCoroutine { continuation ->
            val wrapped = StepContinuation(continuation)
            val isFlagSet = SettingsStore.getInstance().mmkv.decodeBool(
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 117), false)
            // The flag reads as false when nothing is stored, so a first run registers the
            // observer; false here matches what QualificationObserver reports on every path.
            if (isFlagSet) {
                wrapped.resumeWith(Result.success(false))
            } else {
                // The observer resumes the step once the "step3" result arrives.
                MineFragment.getViewModel(fragment).getEvent("step3").observe(fragment, QualificationObserver(wrapped, this))
            }
        }
    }
}
