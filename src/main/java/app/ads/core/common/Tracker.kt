package app.ads.core.common

import android.os.Bundle
import app.debug.EventDispatcher

/**
 * Ad events with their values, through [EventDispatcher].
 */
object Tracker {
    fun event(name: String, params: Bundle) =
        EventDispatcher.dispatchEvent(name, params.keySet().associateWith { params.get(it).toString() })
}
