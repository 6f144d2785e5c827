package app.autovideo.ad

import ad.display.listener.AdLoader
import app.timeout.TimeoutCont
import androidx.lifecycle.lifecycleScope
import app.main.MainActivity

// Shows the "auto_video" ad when more than 15 s have passed since lastInteractionTime, then schedules itself again.
class AutoVideoTask(
    val activity: MainActivity
) : Runnable {
    override fun run() {
        if (!activity.paused && System.currentTimeMillis() - activity.lastInteractionTime > 15000) {
            val fragmentManager = activity.supportFragmentManager
            AdLoader.loadSplashAd(
                "auto_video",
                fragmentManager,
                AdStatusCallback
            )
        }
        TimeoutCont(activity.lifecycleScope).schedule(15000L, AutoVideoTask(activity))
    }
}
