/*
 * Tracks the most recently resumed activity through one lazily built lifecycle callback, holding
 * it weakly so a finished activity can still be collected. The value changes only after
 * callbacks.value is registered with an Application; until then current stays null.
 */
package lib.common.impl.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the activity in front, on which full-screen ads are shown.
 */
object AdLifecycle {

    @JvmStatic
    var current: WeakReference<Activity>? = null
        private set

    @JvmField
    val callbacks: Lazy<Application.ActivityLifecycleCallbacks> = lazy {
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                current = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            /**
             * Clears only when the destroyed activity is the one held, so a newer activity resumed
             * in between is kept.
             */
            override fun onActivityDestroyed(activity: Activity) {
                if (current?.get() === activity) current = null
            }
        }
    }
}
