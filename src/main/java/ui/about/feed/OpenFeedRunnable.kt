/*
 * Clears ActivityTracker's allowAutoFinish flag and then runs OpenFeedLambda in the fragment's
 * lifecycleScope, so the launch is cancelled if that fragment is destroyed.
 */
package ui.about.feed

import androidx.lifecycle.lifecycleScope
import app.lifecycle4.ActivityTracker
import com.vellafen.norvarex.ui.about.AboutFragment
import kotlinx.coroutines.launch

class OpenFeedRunnable(private val fragment: AboutFragment) : Runnable {
    override fun run() {
        ActivityTracker.getInstance().allowAutoFinish = false
        fragment.lifecycleScope.launch {
            OpenFeedLambda(
                fragment
            ).invokeSuspend()
        }
    }
}
