package core.shell.kit.app.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.debug.AppProxy

/** The app's mode: restricted while the review mode of [AppProxy.isStartAllowed] is on. */
object AppStatus {
    private val mode = MutableLiveData<Boolean>()

    fun isRestrictedMode(): Boolean = AppProxy.isStartAllowed()

    /** Posts the mode when it changes. */
    fun modeLiveData(): LiveData<Boolean> = mode
}
