/*
 * Forwards app events to EventDispatcher from one singleton object. Each fixed report method
 * decodes its event name at call time, through StringDecoder or ByteStringDecoder, and passes it
 * to recordName with no parameters. The generic methods take a name from the caller: report and
 * onEvent also carry a string map, while reportEvent, track and onPageEvent only record the name.
 */
package app.stats.store

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.debug.EventDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import textcodec.runtime.StringDecoder

/** Sends named events to [EventDispatcher]; the event names are kept encoded. */
object EventReporter {
    /**
     * Gets the application Context from the base app component held by AppComponentHolder.
     */
    private fun getContext(): Context {
        val component = AppComponentHolder.baseAppComponent
        return component.context()
    }

    /**
     * The name is decoded again on every call; nothing is cached between reports.
     */
    fun reportSplashShown() {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 242))
    }

    fun reportHomeShown() {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 98))
    }

    fun reportTabTapped() {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 53))
    }

    fun reportSearchOpened() {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 104))
    }

    fun reportShareTapped() {
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 229))
    }

    fun reportBannerTapped() {
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 152))
    }

    fun reportRunStarted() {
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 47))
    }

    fun reportSettingsOpened() {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 37))
    }

    fun reportRewardClaimed() {
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 172))
    }

    fun reportLogout() {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 201))
    }

    fun reportPermissionAsked() {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 241))
    }

    fun reportErrorShown() {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 186))
    }

    /**
     * Because params defaults to an empty map, report(name) dispatches the name with no
     * parameters.
     */
    fun report(name: String, params: Map<String, String> = emptyMap()) = EventDispatcher.dispatchEvent(name, params)

    fun onEvent(name: String, params: Map<String, String>) = EventDispatcher.onEvent(name, params)

    /**
     * reportEvent, track and onPageEvent behave the same way: each passes the name straight to
     * recordName.
     */
    fun reportEvent(name: String) = EventDispatcher.recordName(name)

    fun track(name: String) = EventDispatcher.recordName(name)

    fun onPageEvent(name: String) = EventDispatcher.recordName(name)
}
