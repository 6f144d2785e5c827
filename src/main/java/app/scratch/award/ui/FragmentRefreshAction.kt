/*
 * An (Int) -> Unit callback that ignores its argument and calls ScratchersFragment.flyCoins for
 * its fragment.
 */
package app.scratch.award.ui

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class FragmentRefreshAction(private val owner: ScratchersFragment) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        ScratchersFragment.flyCoins(owner)
    }

}
