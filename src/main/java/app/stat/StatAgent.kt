package app.stat

import app.debug.EventDispatcher

/**
 * Page and event statistics, handed to [EventDispatcher].
 */
object StatAgent {
    fun onEvent(name: String) = EventDispatcher.recordName(name)

    fun onEvent(name: String, params: Map<String, String>) = EventDispatcher.onEvent(name, params)

    fun onPage(name: String) = EventDispatcher.recordName(name)
}
