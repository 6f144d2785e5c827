package app.mine

import androidx.fragment.app.Fragment
import app.base.core.FragmentEventHub

/** The work that the mine page's steps post when a dialog of theirs ends: run while the page is resumed. */
object FragmentTaskQueue {
    fun forFragment(fragment: Fragment) = FragmentEventHub(fragment)
}
