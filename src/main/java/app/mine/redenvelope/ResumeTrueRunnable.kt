/*
 * Runs from the fragment's task queue for LotteryLambda, storing a true flag before resuming the
 * lottery step with true.
 */
package app.mine.redenvelope

import app.stats.store.SettingsStore
import kotlin.Result

class ResumeTrueRunnable(
    val outerStep: LotteryLambda
) : Runnable {
    override fun run() {
        SettingsStore.getInstance().mmkv.encode(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 86), true)
        outerStep.continuation.resumeWith(Result.success(true))
    }
}
