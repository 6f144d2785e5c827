/*
 * Forwards analytics calls to EventDispatcher. track puts the key into a one-entry map, sends it
 * under a computed event name, then empties the map. report and the Context overload of onEvent
 * both record just a name. The Map overload of onEvent passes its name and parameters straight
 * through.
 */
package app.tracking

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.debug.EventDispatcher

object EventTracker {

    // Reports a tracking event carrying [key] as its only parameter.
    fun track(key: String) {
        val params = androidx.collection.ArrayMap<String, String>()
        params.put(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 217), key)
        EventDispatcher.onEventWithParams(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 149), params)
        params.clear()
    }

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun report(name: String) = EventDispatcher.recordName(name)

    fun onEvent(name: String, params: Map<String, String>) = EventDispatcher.onEvent(name, params)

    fun onEvent(context: Context, name: String) = EventDispatcher.recordName(name)
}
