/*
 * Pushes fresh hot-widget content to every placed instance of HotWidgetProvider. update() rebuilds
 * full RemoteViews for each widget id, while notifyWidgetDataChanged() only makes each widget's
 * p9_ list re-query its adapter. Both return true only on API 26 or higher with no exception;
 * otherwise they return false.
 */
package app.news.widget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import cn.dwkandroidrwd.hypctsoptic.R
import app.cache.AppContext
import app.news.widget.hot.HotWidgetRemoteViews
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import strings.decode.StringDecoder

object HotWidgetUpdater {
    init {
        // Decoder call made when the class is loaded
        StringDecoder.decode(byteArrayOf(), 114)
    }

    fun update(): Boolean {
        var result = false
        // Below API 26 nothing is attempted, so the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val manager = getAppWidgetManager(AppContext.getContext())
                val componentName =
                    ComponentName(AppContext.getContext(), HotWidgetProvider::class.java)
                val ids = manager.getAppWidgetIds(componentName)
                // An empty ids array skips the loop but still yields true.
                ids?.forEach {
                    // Each id gets a new HotWidgetRemoteViews that update() fills before it is
                    // sent.
                    manager.updateAppWidget(it, HotWidgetRemoteViews().also(HotWidgetRemoteViews::update))
                }
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 热点列表部分更新
     */
    fun notifyWidgetDataChanged(): Boolean {
        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            try {
                val manager = getAppWidgetManager(AppContext.getContext())
                val componentName = ComponentName(AppContext.getContext(),HotWidgetProvider::class.java)
                val ids = manager.getAppWidgetIds(componentName)
                ids?.forEach {
                    // Only the list data refreshes; the headline and clock labels keep the values
                    // from the last update().
                    manager.notifyAppWidgetViewDataChanged(it, R.id.p9_)
                }
                result = true
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        return  result
    }

    /**
     * Uses the class-based getSystemService lookup.
     */
    fun getAppWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }
}
