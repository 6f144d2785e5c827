package core.shell.kit.app.status

import androidx.lifecycle.LiveData
import app.debug.AppProxy
import app.expiry.check.ExpiryChecker

/** The app's mode: restricted while the review mode of [AppProxy.isStartAllowed] is on. */
object AppStatus {
    fun isRestrictedMode(): Boolean = AppProxy.isStartAllowed()

    /** The mode as the review-period check posts it on each run. */
    fun modeLiveData(): LiveData<Boolean> = ExpiryChecker.enabledValue
}
