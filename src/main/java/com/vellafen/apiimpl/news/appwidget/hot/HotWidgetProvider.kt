/*
 * A home-screen widget provider that owns the ConfigInfo state shared with the list factory and
 * drives the refresh workers. Enabling the first widget schedules HotTimeWorker at once and
 * HotNewsWorker after five seconds, and disabling the last widget cancels both. onUpdate rebuilds
 * every widget id from a fresh HotWidgetRemoteViews. One broadcast action marks an empty state
 * with version 1, pushes an update and a data-change notice, then always schedules HotNewsWorker
 * immediately. The remaining callbacks only log.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import app.logging.log
import app.tabs.host.DefaultTabName
import app.config.model2.ConfigInfo
import app.news.widget.hot.HotWidgetUpdater
import app.news.widget.hot.HotWidgetRemoteViews
import appwidget.hot.worker.HotNewsWorker
import appwidget.hot.worker.HotTimeWorker
import lib.text.codec.cipher.internal.StringCipher
import strings.decoder.StringDecoder

class HotWidgetProvider : AppWidgetProvider() {
    companion object {
        @JvmField
        val state = AtomicReference<ConfigInfo>(ConfigInfo())

        init {
            // Decoded at class load; the values are not kept.
            StringDecoder.decode(byteArrayOf(), 79)
            StringDecoder.decode(byteArrayOf(), 126)
            StringCipher.decode(byteArrayOf(), 255)
        }

        fun setLabel(label: String?) {
            // A null label is stored as an empty string.
            getState().title = label ?: ""
        }

        fun getState(): ConfigInfo {
            var info = state.get()
            // If the reference was cleared, a fresh ConfigInfo is stored and returned, so callers
            // never get null.
            if (info == null) {
                info = ConfigInfo()
                state.set(info)
            }
            return info
        }
    }

    override fun onDisabled(context: Context?) {
        // Android calls this when the last instance is removed, so stopping both workers halts all
        // background refresh.
        super.onDisabled(context)
        DefaultTabName.WIDGET.log(
            StringCipher.decode(byteArrayOf(), 254),
            StringCipher.decode(byteArrayOf(), 202)
        )
        ProxyWorker.cancelWork(HotNewsWorker::class.java)
        ProxyWorker.cancelWork(HotTimeWorker::class.java)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DefaultTabName.WIDGET.log(
            StringCipher.decode(byteArrayOf(), 242),
            StringDecoder.decode(byteArrayOf(), 1)
        )
        // The delays are in milliseconds: 5000 for the news worker and 0 for the time worker.
        ProxyWorker.scheduleWork(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.scheduleWork(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        DefaultTabName.WIDGET.log(
            StringCipher.decode(byteArrayOf(), 85),
            StringCipher.decode(byteArrayOf(), 202)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DefaultTabName.WIDGET.log(
            StringDecoder.decode(byteArrayOf(), 172),
            StringDecoder.decode(byteArrayOf(), 189)
        )
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, appWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, appWidgetIds)

        DefaultTabName.WIDGET.log(
            StringCipher.decode(byteArrayOf(), 116),
            StringCipher.decode(byteArrayOf(), 27)
        )
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DefaultTabName.WIDGET.log(
            StringDecoder.decode(byteArrayOf(), 120),
            StringCipher.decode(byteArrayOf(), 9)
        )
        // If any argument is missing, nothing is redrawn.
        if (context == null || appWidgetManager == null || appWidgetIds == null) {
            return
        }
        for (appWidgetId in appWidgetIds) {
            // Each id gets its own RemoteViews, built by update() with identical content.
            val remoteViews = HotWidgetRemoteViews()
            remoteViews.update()
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The superclass first dispatches the standard widget broadcasts to the callbacks above.
        // The custom action is then matched below.
        super.onReceive(context, intent)
        if (context == null) return
        if (intent == null) return
        val action = intent.action ?: return
        DefaultTabName.WIDGET.log(
            StringCipher.decode(byteArrayOf(), 134),
            StringDecoder.decode(byteArrayOf(), 43) + action
        )
        when (action) {
            StringDecoder.decode(byteArrayOf(), 76) -> {
                with(getState()) {
                    // Only a missing or empty list sets version 1, which makes the list factory
                    // show its first placeholder text. The notify call makes the factory re-copy
                    // the state.
                    if (items.isNullOrEmpty()) {
                        getState().version = 1
                        HotWidgetUpdater.update()
                        HotWidgetUpdater.notifyWidgetDataChanged()
                    }
                }

                // This runs whether or not the list was empty, so the action always triggers a
                // news fetch with no delay.
                ProxyWorker.scheduleWork(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
            }
        }
    }
}
