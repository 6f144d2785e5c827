package app.core.ad.action.registry

import androidx.lifecycle.MutableLiveData

/**
 * Holds the ad session (the ad configuration once the ad layer has one); nothing in the tree sets it. Until it is set, the
 * start session ([app.login.nav.SessionManager.startSession]) waits for the ad layer or its own delay.
 */
class AdSessionRegistry private constructor() {

    val holder = MutableLiveData<Any?>()

    companion object {
        private val registry = AdSessionRegistry()

        @JvmStatic
        fun get() = registry
    }
}
