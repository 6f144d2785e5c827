package app.config.core.flags

import app.repo.kv.lite.PrefStore

/** The switches of app.lifecycle4.ActivityTracker, kept in the app's settings; both off unless set. */
object FeatureFlags {
    const val KEY_CLEAR_ON_BACKGROUND = "flags_clear_on_background"
    const val KEY_WAIT_AFTER_FINISH = "flags_wait_after_finish"

    /** Whether the pages are finished when the app goes to the background. */
    @JvmStatic
    fun clearDebounceConfig(): Boolean = PrefStore.getBoolean(KEY_CLEAR_ON_BACKGROUND, false)

    /** Whether finishing them waits a moment before it returns. */
    @JvmStatic
    fun shouldWaitAfterFinish(): Boolean = PrefStore.getBoolean(KEY_WAIT_AFTER_FINISH, false)
}
