/*
 * Sends one event: report puts its five arguments into a map under decoded parameter names, then
 * hands that map and a decoded event name to EventDispatcher.onEventWithParams.
 */
package app.kv.store

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.guard.strings.runtime.decode.ByteStringDecoder
import app.debug.EventDispatcher
import androidx.collection.ArrayMap
import support.text.StringDecoder

object EventReporter {
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    fun report(name: String, screen: String, source: String, target: String, extra: String) {
        // Each call makes a new map, so calls never share parameter state.
        val params = ArrayMap<String, String>()
        params[ByteStringDecoder.decode(byteArrayOf(), 4)] = name
        params[ByteStringDecoder.decode(byteArrayOf(), 241)] = screen
        params[ByteStringDecoder.decode(byteArrayOf(), 214)] = source
        params[StringDecoder.decode(byteArrayOf(), 141)] = target
        params[StringDecoder.decode(byteArrayOf(), 41)] = extra
        EventDispatcher.onEventWithParams(ByteStringDecoder.decode(byteArrayOf(), 108), params)
        params.clear()
    }
}
