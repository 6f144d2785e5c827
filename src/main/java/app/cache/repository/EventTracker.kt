/*
 * Reports events to EventDispatcher: each method either records a bare event name or builds a
 * one-entry ArrayMap under a decoded key, passes it with a decoded event name to
 * onEventWithParams, then clears it. Every name and key comes from a StringDecoder or
 * ByteStringDecoder call, so no literal appears in the source.
 */
package app.cache.repository

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.debug.EventDispatcher
import app.util.strings.ByteStringDecoder
import androidx.collection.ArrayMap
import shared.text.StringDecoder

object EventTracker {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    /**
     * Each call builds its own map, so calls share no state, and clear() runs only after
     * onEventWithParams returns, so the dispatcher sees the single entry while it runs.
     */
    fun logEvent(eventType: String) {
        val params = ArrayMap<String, String>()
        params.put(ByteStringDecoder.decode(byteArrayOf(), 158), eventType)
        EventDispatcher.onEventWithParams(StringDecoder.decode(byteArrayOf(), 149), params)
        params.clear()
    }

    fun logEventWithValue(value: String) {
        val params = ArrayMap<String, String>()
        params.put(StringDecoder.decode(byteArrayOf(), 137), value)
        EventDispatcher.onEventWithParams(ByteStringDecoder.decode(byteArrayOf(), 146), params)
        params.clear()
    }

    /**
     * Only records one parameterless event name and touches no stored entries.
     */
    fun clearCachedEntries() {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 221))
    }

    fun reportPageView(pageName: String) {
        val params = ArrayMap<String, String>()
        params.put(StringDecoder.decode(byteArrayOf(), 75), pageName)
        EventDispatcher.onEventWithParams(StringDecoder.decode(byteArrayOf(), 105), params)
        params.clear()
    }

    fun reportSessionStart() {
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 228))
    }

    fun reportFeatureUse() {
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 204))
    }

    fun reportSessionEnd() {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 143))
    }
}
