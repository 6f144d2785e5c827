package app.foundation.base.kit.app.tracking

import app.debug.EventDispatcher

/** Records an app event with whether the app was in the foreground, through [EventDispatcher]. */
class AppComponentHolder {
    fun record(name: String, isForeground: Boolean) {
        EventDispatcher.dispatchEvent(name, mapOf("foreground" to isForeground))
    }

    companion object {
        var instance: AppComponentHolder? = null
    }
}
