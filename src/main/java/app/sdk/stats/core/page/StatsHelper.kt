package app.sdk.stats.core.page

import app.debug.EventDispatcher

/**
 * Page statistics, through [EventDispatcher].
 */
object StatsHelper {
    fun onPageEnter() = EventDispatcher.recordName("onPageEnter")
}
