/*
 * Shows the withdraw-time tips dialog unless the shared countdown text already reads "00:00". It
 * stays suspended until that check passes or the dialog emits.
 */
package app.mine.redenvelope

import app.countdown.WithdrawTimeStore
import app.mine.award.dialog.WithdrawTimeTipsDialog
import app.timeout.BaseStep
import app.timeout.StepContinuation
import com.cc.bb.module_mine.view.fragment.MineFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.Result
import kotlin.coroutines.suspendCoroutine

class WithdrawTimeTipsStep(val fragment: MineFragment) : BaseStep() {

    override suspend fun execute(): Boolean {
        return suspendCoroutine { continuation ->
            val wrapped = StepContinuation(continuation)
            // "00:00" resumes with true immediately; otherwise WithdrawTipsLambda resumes with
            // true when the dialog emits.
            if (WithdrawTimeStore.stateSignal.value == "00:00") wrapped.resumeWith(Result.success(true)) else WithdrawTimeTipsDialog()
                .showDialog(fragment.childFragmentManager, "MineWithdrawTimeTipsDialog")
                .subscribeBy(onNext = WithdrawTipsLambda(wrapped))
        }
    }
}
