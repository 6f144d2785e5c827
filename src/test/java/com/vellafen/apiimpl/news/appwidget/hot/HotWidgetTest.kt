package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.work.WorkInfo
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import app.cache.AppContext
import app.config.model2.ConfigInfo
import app.config.online.SessionManager
import app.container.idleUntil
import app.debug.AppProxy
import app.sign.request.CoinsServer
import app.sign.request.clearDroppedPost
import app.tabs.host.PageStore
import appwidget.hot.worker.HotNewsWorker
import appwidget.hot.worker.HotTimeWorker
import cn.dwkandroidrwd.hypctsoptic.R
import com.tencent.mmkv.MMKV
import encoding.strings.StringDecoder
import java.util.concurrent.FutureTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The hot-search widget's works: the system's enabling broadcast (the first widget placed) schedules the hot-list and
 * clock works through ProxyWorker; the hot-list work fills the widget's state from the content SDK's hot list, which the
 * list service's rows show, and each work runs again (the list every ten minutes, the clock at the next minute); the
 * last widget's removal cancels both.
 */
@RunWith(RobolectricTestRunner::class)
class HotWidgetTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val server = CoinsServer.server
    private val works get() = WorkManagerImpl.getInstance(context)

    @After
    fun stop() {
        works.cancelAllWork()
        server.newsSource = null
    }

    /** The waiting run of the unique work [name]: its id and initial delay. */
    private fun waiting(name: String): Pair<String, Long>? = FutureTask {
        val dao = works.workDatabase.workSpecDao()
        dao.getWorkSpecIdAndStatesForName(name).filter { it.state == WorkInfo.State.ENQUEUED }
            .mapNotNull { dao.getWorkSpec(it.id) }.firstOrNull()?.let { it.id to it.initialDelay }
    }.also { works.workTaskExecutor.backgroundExecutor.execute(it) }.get()

    private fun awaitWaiting(name: String, other: String? = null): Pair<String, Long> {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            waiting(name)?.takeIf { it.first != other }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        throw AssertionError("no waiting run of $name")
    }

    private fun broadcast(action: String) {
        context.sendBroadcast(Intent(action).setComponent(ComponentName(context, HotWidgetProvider::class.java)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enablingTheWidgetFillsItsListFromTheHotListAndItsWorksRunAgain() {
        AppContext.application = context
        MMKV.initialize(context)
        // the remote config names the content SDK's source (its key, hidden: the placeholder) with an app id
        val source = StringDecoder.decode(byteArrayOf(), 158)
        System.setProperty("app.server", server.url)
        server.newsSource = source
        AppProxy.readyState.value = true
        SessionManager.sessionHolder.clearDroppedPost()
        SessionManager.update(true)
        idleUntil { PageStore.instance.currentEntry?.key == source }
        assertEquals(source, PageStore.instance.currentEntry?.key)
        AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer::class.java)
        works.cancelAllWork()
        HotWidgetProvider.state.set(ConfigInfo())

        broadcast(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
        val news = HotNewsWorker::class.java.name
        val clock = HotTimeWorker::class.java.name
        val first = awaitWaiting(news)
        assertEquals(5_000L, first.second)
        works.startWork(first.first)
        val again = awaitWaiting(news, other = first.first)
        assertEquals(600_000L, again.second)
        // the clock runs at once, then at the start of the next minute
        val tick = awaitWaiting(clock)
        assertEquals(0L, tick.second)
        works.startWork(tick.first)
        assertTrue(awaitWaiting(clock, other = tick.first).second in 1_000L..60_000L)

        val state = HotWidgetProvider.getState()
        assertEquals(3, state.version)
        assertEquals("Item 1", state.subtitle)
        val rows = Robolectric.setupService(HotListService::class.java).onGetViewFactory(Intent())
        rows.onCreate()
        val shown = (0 until rows.count).map { rows.getViewAt(it).apply(context, FrameLayout(context)) }
        val separator = strings.decoder.StringDecoder.decode(byteArrayOf(), 159)
        assertEquals((1..8).map { "$it${separator}Item $it" }, shown.map { it.findViewById<TextView>(R.id.hot_title_text).text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), shown.take(2).map { it.findViewById<View>(R.id.hot_top_badge).visibility })
        assertEquals(View.GONE, shown[0].findViewById<View>(R.id.hot_empty_text).visibility)

        broadcast(AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertNull(waiting(news))
        assertNull(waiting(clock))
    }
}
