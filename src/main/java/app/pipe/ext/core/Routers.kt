package app.pipe.ext.core

import app.debug.EventDispatcher

/**
 * Reports of the ad pipe to the app's analytics.
 */
object Routers {
    @JvmStatic
    fun emitSdkEvent(name: String) = EventDispatcher.recordName(name)
}
