package app.async.callbacks

import android.os.Looper
import app.ads.sdk.payload.FeedConfig
import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.core.impl.EventRecorder
import app.debug.EventDispatcher
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start chain (ChainBuilder: load task, config load, feed check, start check, startup) that the app's start runs.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartChainTest {

    private val codes = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val started = java.util.concurrent.atomic.AtomicInteger()

    private fun listen() {
        EventDispatcher.addListener(object : EventRecorder {
            override fun record(name: String, params: Map<String, String>) { codes.addAll(params.values) }
            override fun recordName(name: String) {}
        })
        SafeRunnerImpl.delegate.listeners.add(object : ReceiverCallback {
            override fun onStart() { started.incrementAndGet() }
            override fun onStop() {}
            override fun onRelease() {}
            override fun onChanged(value: Boolean) {}
            override fun onError(error: Throwable) {}
        })
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theAppsStartRunsTheChainToTheFeedCheck() {
        listen()
        val startedAt = System.currentTimeMillis()
        RuntimeEnvironment.getApplication()
        awaitStartLoad(startedAt)
        // the feed config has no items (code 3) and does not turn the chain on: the feed check stops it (code 131)
        waitFor { "131" in codes }
        assertTrue(codes.toString(), codes.containsAll(listOf("3", "131")))
        assertEquals(0, started.get())
        assertFalse(AppEventReceiver.instance.gate)
    }

    @Test
    fun aFeedConfigThatTurnsItOnReachesTheStartup() {
        val startedAt = System.currentTimeMillis()
        RuntimeEnvironment.getApplication()
        awaitStartLoad(startedAt)
        val on = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 192)
        val feed = Gson().fromJson("{\"h\":[{\"l1\":\"2\"}],\"j1\":\"$on\"}", FeedConfig::class.java)
        SessionManager.storeSession(RemoteConfig().apply { feedConfig = feed })
        shadowOf(Looper.getMainLooper()).idle()
        listen()
        ChainBuilder(AppEventReceiver.instance).run()
        // a new app is in its review period, where the start is allowed
        waitFor { started.get() > 0 }
        assertEquals(1, started.get())
        assertTrue(AppEventReceiver.instance.gate)
        assertFalse(codes.toString(), codes.any { it in listOf("3", "6", "131", "4") })
        SessionManager.storeSession(RemoteConfig())
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * Waits until the config load of the app's start has ended (its time delivered), so that no post of it is left queued
 * when the test ends (see clearDroppedPost).
 */
fun awaitStartLoad(startedAt: Long) {
    val end = System.currentTimeMillis() + 20_000
    while ((SessionManager.loadTimes.value ?: 0L) < startedAt && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
