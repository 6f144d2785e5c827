/*
 * Suspends until the red-envelope lottery is settled. If a stored boolean flag is set, it resumes
 * with true at once; otherwise it shows the lottery dialog and resumes only after the dialog
 * emits.
 */
package app.mine.redenvelope

import app.mine.award.dialog.RedEnvelopeLotteryDialog
import app.stats.store.SettingsStore
import app.timeout.BaseStep
import app.timeout.StepContinuation
import com.cc.bb.module_mine.view.fragment.MineFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.Result
import kotlin.coroutines.suspendCoroutine

class RedEnvelopeLotteryStep(val fragment: MineFragment) : BaseStep() {

    override suspend fun execute(): Boolean {
        return suspendCoroutine { continuation ->
            val wrapped = StepContinuation(continuation)
            val isFlagSet = SettingsStore.getInstance().mmkv.decodeBool(
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 2), false)
            // The flag reads as false when nothing is stored, so a first run reaches the dialog.
            if (isFlagSet) {
                wrapped.resumeWith(Result.success(true))
            } else {
                RedEnvelopeLotteryDialog()
                    .showDialog(fragment.childFragmentManager, "MineRedEnvelopeLottery")
                    .subscribeBy(onNext = LotteryLambda(wrapped, this))
            }
        }
    }
}
