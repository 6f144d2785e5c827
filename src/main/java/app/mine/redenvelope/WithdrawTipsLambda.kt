/*
 * Ignores the emitted Int, saves the time and sets the countdown text to "00:00", so a later
 * WithdrawTimeTipsStep skips its dialog.
 */
package app.mine.redenvelope

import app.countdown.WithdrawTimeStore
import kotlin.Result
import kotlin.coroutines.Continuation

class WithdrawTipsLambda(val continuation: Continuation<Boolean>) : (Int) -> Unit {
    override fun invoke(result: Int) {
        WithdrawTimeStore.saveTime()
        WithdrawTimeStore.stateSignal.value = "00:00"
        continuation.resumeWith(Result.success(true))
    }
}
