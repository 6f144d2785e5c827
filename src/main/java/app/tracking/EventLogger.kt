package app.tracking

import app.debug.EventDispatcher

/** Records a tracked event by name through [EventDispatcher]. */
object EventLogger {
    @JvmStatic
    fun log(event: String) = EventDispatcher.recordName(event)
}
