package app.mine.redenvelope

import app.mine.FragmentTaskQueue
import kotlin.coroutines.Continuation

class LotteryLambda(
    val continuation: Continuation<Boolean>,
    val step: RedEnvelopeLotteryStep
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        val fragment = step.fragment
        // The continuation is resumed from the fragment's task queue.
        FragmentTaskQueue.forFragment(fragment).post(ResumeTrueRunnable(this))
    }
}
