/*
 * Keeps one shared count of started activities: each start adds one and each stop takes one away.
 * A value above zero means at least one activity is started.
 */
package app.core.runtime.activity

import android.app.Activity
import sdk.core.app.base.common.application.ActivityLifecycleAdapter
import java.util.concurrent.atomic.AtomicInteger

/** Counts the app's started activities; the application registers it. */
class ActivityCounter private constructor() : ActivityLifecycleAdapter() {

    @JvmField
    val startedCount = AtomicInteger()

    override fun onActivityStarted(activity: Activity) {
        startedCount.incrementAndGet()
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount.decrementAndGet()
    }

    companion object {
        private val instance = ActivityCounter()

        @JvmStatic
        fun get() = instance
    }
}
