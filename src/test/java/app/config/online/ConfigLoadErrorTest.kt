package app.config.online

import android.os.Looper
import app.core.impl.EventRecorder
import app.debug.EventDispatcher
import app.sign.request.CoinsServer
import app.sign.request.clearDroppedPost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app's start loads the remote config; when the server is down, the failed load is reported
 * (app.config.online.remote.error.ErrorReporter): an error event with the HTTP status, and the load's time, which the
 * launcher waits for; so is a failed refresh of the config.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConfigLoadErrorTest {

    @Test
    fun aFailedLoadAtTheStartIsReported() {
        val server = CoinsServer.server
        val events = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
        EventDispatcher.addListener(object : EventRecorder {
            override fun record(eventName: String, params: Map<String, String>) { events.add(params) }
            override fun recordName(eventName: String) {}
        })
        val before = System.currentTimeMillis()
        server.down = true
        // a post that an earlier test's looper dropped would hold back this start's
        SessionManager.loadTimes.clearDroppedPost()
        try {
            // the app starts now
            RuntimeEnvironment.getApplication()
            val end = before + 20_000
            while (events.none { "503" in it.values } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(events.toString(), events.any { "503" in it.values })
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue((SessionManager.loadTimes.value ?: 0L) >= before)

            // a refresh (SessionManager.update) while the server is down is reported the same way and raises nothing
            val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
            try {
                events.clear()
                SessionManager.update(true)
                val refreshEnd = System.currentTimeMillis() + 20_000
                while (events.none { "503" in it.values } && uncaught.isEmpty() && System.currentTimeMillis() < refreshEnd) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
                assertTrue(uncaught.toString(), uncaught.isEmpty())
                assertTrue(events.toString(), events.any { "503" in it.values })
            } finally {
                Thread.setDefaultUncaughtExceptionHandler(handler)
            }
        } finally {
            server.down = false
        }
    }
}
