/*
 * Notes when the app leaves the foreground and, when an activity resumes more than 20 seconds
 * later, launches an ad through AdLauncher. onActivityStopped sets the shared inBackground flag
 * and lastStopTimeMillis. onActivityResumed reads both, then clears the flag. The fields change
 * only if this object is registered as an Application's lifecycle callbacks; the other callbacks
 * do nothing.
 */
package app.battery

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.base.core.common.di.holder.AppComponentHolder
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.DialogComponent
import app.ad.dialog2.AdLauncher
import app.lifecycle.util.BackgroundAppKiller
import app.lifecycle.util.LogHelper
import app.strings.codec.bytes.impl.ByteStringDecoder
import shared.text.StringDecoder

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    @JvmField
    var inBackground = false

    @JvmField
    var lastStopTimeMillis: Long = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        LogHelper.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 30),
            StringDecoder.decode(byteArrayOf(), 95) + inBackground + StringDecoder.decode(
                byteArrayOf(),
                18
            ) + (System.currentTimeMillis() - lastStopTimeMillis)
        )
        // All three must hold: a stop left the app in the background, more than 20000 ms have
        // passed since that stop, and the activity is both a FragmentActivity and a
        // DialogComponent. For example, a stop at 100000 and a resume at 125000 gives 25000 >
        // 20000, so the ad launches; a gap of exactly 20000 does not.
        if (inBackground && System.currentTimeMillis() - lastStopTimeMillis > 20000 && activity is FragmentActivity && activity is DialogComponent) {
            LogHelper.logInfo(
                StringDecoder.decode(byteArrayOf(), 253),
                StringDecoder.decode(byteArrayOf(), 161)
            )
            AdLauncher.launchAd(
                activity,
                ByteStringDecoder.decode(byteArrayOf(), 168),
                BatteryStatusConsumer
            )
        }
        // The flag is cleared on every resume, whether or not an ad ran, so the next stop is
        // judged afresh.
        inBackground = false
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // Only the first stop after a resume is measured; while inBackground is true, later stops
        // keep the earlier timestamp.
        if (!inBackground) {
            val application = AppComponentHolder.baseAppComponent.application()
            val runningAppProcesses = BackgroundAppKiller.getActivityManager().runningAppProcesses
            // The app is in the foreground while its own process has foreground importance
            var inForeground = false
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && info.processName == application.applicationInfo.processName
                    ) {
                        inForeground = true
                        break
                    }
                }
            }
            // The flag becomes true when no foreground process matches, including when the process
            // list is null.
            inBackground = !inForeground
            lastStopTimeMillis = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {

        /**
         * The instance is created on first access and shared afterwards, so every caller sees the
         * same flag and timestamp.
         */
        val INSTANCE: ActivityLifecycleTracker by lazy { ActivityLifecycleTracker() }

        init {
            // Decoded once when the class loads; the result is not used
            ByteStringDecoder.decode(byteArrayOf(), 37)
        }
    }
}
