package app.base.util.lock

import android.app.Activity

/** Keeps a page shown over the lock screen. */
class LockScreenHelper private constructor(private val activity: Activity) {

    /** Shows the page over the lock screen, then runs [then] while the page is open. */
    fun ensureLockScreen(then: Runnable) {
        activity.setShowWhenLocked(true)
        if (!activity.isFinishing) then.run()
    }

    companion object {
        fun from(activity: Activity) = LockScreenHelper(activity)
    }
}
