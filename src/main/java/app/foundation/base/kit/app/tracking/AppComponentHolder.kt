package app.foundation.base.kit.app.tracking

import app.debug.EventDispatcher

/**
 * Records app events together with whether the app was in the foreground.
 */
class AppComponentHolder {
    fun record(name: String, foreground: Boolean) =
        EventDispatcher.dispatchEvent(name, mapOf("foreground" to foreground.toString()))

    companion object {
        var instance: AppComponentHolder? = null
    }
}
