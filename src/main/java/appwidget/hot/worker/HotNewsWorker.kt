package appwidget.hot.worker

import com.vellafen.apiimpl.news.appwidget.WidgetConfig
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetUpdater
import app.news.config.CpuAdLoader
import app.logging.AdLog
import com.vellafen.baselib.util.log.io
import app.model.player.PlayableBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o0O00o00.oO0o0o.oOOo0OO

class HotNewsWorker : PlayableBase() {
    override fun durationAt(i: Int): Long {
        WidgetConfig.instance
        return 10 * 60 * 1000L
    }

    override suspend fun doWork(): Boolean {
        AdLog.io(oOOo0OO.ooO0Oo(byteArrayOf(), 71), oOOo0OO.ooO0Oo(byteArrayOf(), 220))
        val loader = CpuAdLoader.instanceLazy.value
        var newList = loader.loadHotNews().data
        HotWidgetProvider.instance.let { h ->
            // The widget shows at most 8 items
            if ((newList?.size ?: 0) > 8) {
                newList = newList?.subList(0, 8)
            }
            h.version = if (newList.isNullOrEmpty()) 2 else 3
            h.items = newList
            h.subtitle = newList?.getOrNull(0)?.category ?: ""
        }

        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyWidgets()
        }

        return true
    }

}
