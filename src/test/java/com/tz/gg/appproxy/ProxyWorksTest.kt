package com.tz.gg.appproxy

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.debug.AppProxy
import app.keepalive.KeepAliveService
import app.proxy.core.ProxyStarter
import app.sign.request.CoinsServer
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.xd.run.service.NotifyUpdateWork
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The background works, with WorkManager set up by the manifest's start-up provider: the app-proxy's start runs each of
 * its works once, and each schedules its next run as its code says; the keep-alive service starts the notification's
 * update work, which hands the service the update and schedules itself again a minute after each run; the network
 * check that can't connect runs again in 25 minutes.
 */
@RunWith(RobolectricTestRunner::class)
class ProxyWorksTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val works get() = WorkManagerImpl.getInstance(context)

    @Before
    fun workManagerAsTheManifestSetsItUp() {
        CoinsServer.attach()
        System.setProperty("app.server", CoinsServer.server.url)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    @After
    fun stop() {
        works.cancelAllWork()
    }

    /** The waiting run of the unique work [name]: its id and initial delay. */
    private fun waiting(name: String): Pair<String, Long>? = works.workTaskExecutor.backgroundExecutor.let { io ->
        java.util.concurrent.FutureTask {
            val dao = works.workDatabase.workSpecDao()
            dao.getWorkSpecIdAndStatesForName(name).filter { it.state == WorkInfo.State.ENQUEUED }
                .mapNotNull { dao.getWorkSpec(it.id) }.firstOrNull()?.let { it.id to it.initialDelay }
        }.also { io.execute(it) }.get()
    }

    private fun awaitWaiting(name: String, other: String? = null): Pair<String, Long> {
        val end = System.currentTimeMillis() + 40_000
        while (System.currentTimeMillis() < end) {
            waiting(name)?.takeIf { it.first != other }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        throw AssertionError("no next run of $name")
    }

    @Test
    fun theProxyStartRunsEachWorkOnceAndEachSchedulesItsNextRun() {
        AppProxy.initSdkIfNeeded()
        ProxyStarter.start("")
        val session = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 148)
        val names = listOf(OlCfgUpdateWork::class.java.name, session, AppAliveWork::class.java.name, SdkConfigUpdateWork::class.java.name)
        // each is waiting to run at once; the scheduler runs it
        val started = names.map { name -> awaitWaiting(name).also { assertEquals(0L, it.second); works.startWork(it.first) }.first }
        val next = names.zip(started).map { (name, id) -> awaitWaiting(name, other = id).second }
        // the online config: again in two hours
        assertEquals(7_200_000L, next[0])
        // the session, not had yet: fetched, and asked for again in a minute
        assertEquals(60_000L, next[1])
        // the alive record: again at one o'clock tomorrow
        val tomorrow = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 1); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 1)
        }.timeInMillis
        assertTrue("${next[2]}", tomorrow - System.currentTimeMillis() - next[2] in -60_000L..0L)
        // the SDK config, whose update fails here (AppProxy has no config source) while the ad config is had: in half an hour
        assertEquals(1_800_000L, next[3])
    }

    @Test
    fun theKeepAliveServiceStartsTheNotificationUpdateWhichRunsEachMinute() {
        val service = Robolectric.buildService(KeepAliveService::class.java).create()
        val name = NotifyUpdateWork::class.java.name
        val first = awaitWaiting(name)
        assertEquals(60_000L, first.second)
        // its run (as the scheduler starts it when the minute is over) schedules the next one a minute on
        works.startWork(first.first)
        val next = awaitWaiting(name, other = first.first)
        assertNotEquals(first.first, next.first)
        assertEquals(60_000L, next.second)
        val started = generateSequence { shadowOf(context).nextStartedService }.toList()
        assertTrue(started.any { it.component?.className == KeepAliveService::class.java.name && it.getIntExtra("update", -1) == 0 })
        service.destroy()
    }

    @Test
    fun aNetworkCheckThatCannotConnectRunsAgainIn25Minutes() {
        // its host is hidden text, whose placeholder no address answers
        app.work.WorkScheduler.scheduleUpdate(3600)
        val name = app.codec.ByteStringDecoder.decode(byteArrayOf(), 48)
        val first = awaitWaiting(name)
        works.startWork(first.first)
        awaitWaiting(name, other = first.first)
        Thread.sleep(1_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1_500_000L, waiting(name)!!.second)
    }
}
