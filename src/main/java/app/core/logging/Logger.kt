/*
 * Singleton that records four fixed events. Each method decodes its event name from a byte array
 * and a numeric key, then passes the text to EventDispatcher.recordName.
 */
package app.core.logging

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.debug.EventDispatcher
import app.strings.plain.decoding.core.PlainStringDecoder
import util.strings.StringDecoder

/**
 * Records fixed event names through [EventDispatcher].
 */
object Logger {
    /**
     * Returns the object itself, so callers written against an instance accessor keep working.
     */
    val instance: Logger
        get() = this

    /**
     * Application context, taken from the base app component.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun logStart() {
        EventDispatcher.recordName(PlainStringDecoder.decode(
            byteArrayOf(), 155)
        )
    }

    fun logStop() {
        EventDispatcher.recordName(PlainStringDecoder.decode(
            byteArrayOf(
            ), 52)
        )
    }

    /**
     * Decodes with StringDecoder, unlike the other three methods, which use PlainStringDecoder.
     */
    fun logError() {
        EventDispatcher.recordName(StringDecoder.decode(
            byteArrayOf(
            ), 252)
        )
    }

    fun logPause() {
        EventDispatcher.recordName(PlainStringDecoder.decode(
            byteArrayOf(), 78)
        )
    }
}
