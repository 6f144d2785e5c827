/*
 * Loads the hot news list through the shared CpuAdLoader and cuts it to at most eight entries. It
 * stores the list in the HotWidgetProvider state with a version code and a subtitle. Then, on the
 * main thread, it asks HotWidgetUpdater to redraw and report changed data, after the state is
 * written.
 */
package appwidget.hot.worker

import com.vellafen.apiimpl.news.appwidget.WidgetConfig
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import app.news.widget.hot.HotWidgetUpdater
import app.news.config.CpuAdLoader
import app.news.config.loadHot
import app.logging.AdLog
import app.model.player.PlayableBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o0O00o00.oO0o0o.oOOo0OO

class HotNewsWorker : PlayableBase() {
    override fun durationAt(i: Int): Long {
        WidgetConfig.instance
        // Ten minutes in milliseconds: 10 × 60 × 1000 = 600000.
        return 10 * 60 * 1000L
    }

    override suspend fun collectState(): Boolean {
        AdLog.log(oOOo0OO.ooO0Oo(byteArrayOf(), 71), oOOo0OO.ooO0Oo(byteArrayOf(), 220))
        val loader = CpuAdLoader.instanceLazy.value
        var newList = loader.loadHot().payload
        HotWidgetProvider.getState().let { h ->
            // The widget shows at most 8 items
            if ((newList?.size ?: 0) > 8) {
                newList = newList?.subList(0, 8)
            }
            // Version 2 marks a null or empty list and 3 any other; for example, 12 loaded items
            // are cut to 8 and give version 3.
            h.version = if (newList.isNullOrEmpty()) 2 else 3
            h.items = newList
            // Takes the first item's category, or an empty string when there are no items.
            h.subtitle = newList?.getOrNull(0)?.category ?: ""
        }

        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyWidgetDataChanged()
        }

        // Returns true even when nothing was loaded.
        return true
    }

}
