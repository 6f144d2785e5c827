package app.log

import app.debug.EventDispatcher

/**
 * Tracks an event with one parameter through [EventDispatcher].
 */
object TrackLogger {
    fun log(name: String, key: String, value: String) = EventDispatcher.dispatchEvent(name, mapOf(key to value))
}
