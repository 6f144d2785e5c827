/*
 * Acts as an Int callback that posts its work, with the received result, to the fragment's task
 * queue instead of running it inline.
 */
package app.mine.redenvelope

import app.mine.FragmentTaskQueue
import com.cc.bb.module_mine.view.fragment.MineFragment

class FragmentPostLambda(
    val fragment: MineFragment
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        val taskQueue = FragmentTaskQueue.forFragment(fragment)
        taskQueue.post(FragmentPostRunnable(this, result))
    }
}
