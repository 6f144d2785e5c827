/*
 * Sends analytics calls to the Android log and to each recorder registered with addListener, in
 * registration order. Name-only calls end in recordName and calls with parameters end in
 * dispatchEvent; every other method only forwards to one of these two.
 */
package app.debug

import android.util.Log
import app.core.impl.EventRecorder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Analytics entry point: every event is written to the log and handed to the registered recorders.
 */
object EventDispatcher {
    private const val TAG = "EventDispatcher"

    /**
     * Copy-on-write, so each dispatch walks a snapshot of the list; a recorder added twice is
     * called twice.
     */
    private val listeners = CopyOnWriteArrayList<EventRecorder>()

    @JvmStatic
    fun addListener(recorder: EventRecorder) {
        listeners.add(recorder)
    }

    @JvmStatic
    fun recordName(name: String) {
        Log.i(TAG, name)
        listeners.forEach { it.recordName(name) }
    }

    @JvmStatic
    @JvmOverloads
    fun dispatchEvent(name: String, params: Map<String, *> = emptyMap<String, String>()) {
        Log.i(TAG, "$name $params")
        // Values are turned into strings once and every recorder gets that same map; a null value
        // becomes "null", e.g. {count=3} arrives as {count="3"}.
        val values = params.mapValues { it.value.toString() }
        listeners.forEach { it.record(name, values) }
    }

    @JvmStatic
    @JvmOverloads
    fun onEventWithParams(name: String, params: Map<String, *> = emptyMap<String, String>()) = dispatchEvent(name, params)

    @JvmStatic
    @JvmOverloads
    fun onEvent(name: String, params: Map<String, *> = emptyMap<String, String>()) = dispatchEvent(name, params)

    @JvmStatic
    @JvmOverloads
    fun dispatch(name: String, params: Map<String, *> = emptyMap<String, String>()) = dispatchEvent(name, params)

    @JvmStatic
    fun report(name: String, params: Map<String, *>) = dispatchEvent(name, params)

    @JvmStatic
    fun eventName(name: String) = recordName(name)

    @JvmStatic
    fun logMethod(name: String) = recordName(name)
}
