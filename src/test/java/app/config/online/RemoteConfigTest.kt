package app.config.online

import android.os.Looper
import app.cache.AppContext
import app.config.online.interceptor.EncryptedConfigInterceptor
import app.sign.request.CoinsServer
import app.sign.request.clearDroppedPost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The remote config: fetched from the stand-in server (AES payload), applied through SessionManager. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    @Before
    fun start() {
        AppContext.application = RuntimeEnvironment.getApplication()
        app.base.core.common.di.holder.AppComponentHolder.baseAppComponent =
            app.base.core.common.di.component.BaseAppComponent(RuntimeEnvironment.getApplication())
        CoinsServer.server
        SessionManager.sessionHolder.clearDroppedPost()
    }

    private fun fetches() = ConfigReader.getString("fetches").toIntOrNull() ?: 0

    // the server counts each fetch; the app's own fetch at start may also land
    private fun awaitFetchesAbove(n: Int): Int {
        val end = System.currentTimeMillis() + 10_000
        while (fetches() <= n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return fetches()
    }

    @Test
    fun appliesTheServersConfigAndEachRefresh() {
        SessionManager.update(true)
        val first = awaitFetchesAbove(fetches())
        assertTrue(first > 0)
        // the server's tabs (video, then news), read under the config's names
        assertEquals(listOf("3", "4"), SessionManager.sessionOrEmpty.tabsConfig.let { listOf(it?.tab1?.type, it?.tab2?.type) })
        assertEquals(true, SessionManager.getSessionOrEmpty().isValid())
        // the request named the channel the app started with (the server's params echo it)
        assertEquals(RuntimeEnvironment.getApplication().getString(cn.dwkandroidrwd.hypctsoptic.R.string.hnw), ConfigReader.getString("channel"))
        // the reply's time and status (the server's count of fetches) are kept: the config update work reads them
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { OnlinePersistence.getRespStatus() }.isNullOrEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(runBlocking { OnlinePersistence.getRespStatus() }!!.toInt() > 0)
        assertTrue(runBlocking { OnlinePersistence.getRespAt() } > 0L)

        SessionManager.update(true)
        assertTrue(awaitFetchesAbove(first) > first)
        assertEquals("${fetches()}", SessionManager.lookup("fetches"))
    }

    @Test
    fun decryptsOnlyWhatTheServerEncrypted() {
        val merged = EncryptedConfigInterceptor().mergeConfigJson("{\"code\":200}")
        assertEquals("{\"code\":200}", merged)
    }
}
