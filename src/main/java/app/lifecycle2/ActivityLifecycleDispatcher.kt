/*
 * Passes each Android activity lifecycle event on to a list of callbacks added through
 * registerCallback. The lazily created instance acts as the single hub: once it is registered with
 * an Application, every callback gets each event. Callbacks are never removed, and a callback
 * added twice receives each event twice.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import textcrypt.codec.StringDecoder

class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {
    /**
     * Insertion order is the order in which the callbacks are invoked for every event.
     */
    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?
    ) {
        // The bundle is null on a fresh launch and holds the saved state when the activity is
        // recreated.
        for (callback in callbacks) callback.onActivityCreated(activity, bundle)
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (callback in callbacks) callback.onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in callbacks) callback.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in callbacks) callback.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        bundle: Bundle
    ) {
        // Every callback gets the same bundle object, so later callbacks see values that earlier
        // ones wrote into it.
        for (callback in callbacks) callback.onActivitySaveInstanceState(activity, bundle)
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) callback.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in callbacks) callback.onActivityStopped(activity)
    }

    companion object {
        val instance: ActivityLifecycleDispatcher by lazy { ActivityLifecycleDispatcher() }

        init {
            // Decodes a string once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }
}
