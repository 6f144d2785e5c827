package app.mine.redenvelope

import com.cc.bb.module_mine.view.fragment.MineFragment

/** What [FragmentPostLambda] posts when the dialog it waits for ends: the page's chain of steps goes on. */
class FragmentPostRunnable(val lambda: FragmentPostLambda, val result: Int) : Runnable {
    override fun run() = MineFragment.onStepFinished(lambda.fragment)
}
