package app.common.stat

import app.debug.EventDispatcher

/**
 * Reports an event with one named value, through [EventDispatcher].
 */
object StatReporter {
    fun report(name: String, key: String, value: String) = EventDispatcher.dispatchEvent(name, mapOf(key to value))
}
