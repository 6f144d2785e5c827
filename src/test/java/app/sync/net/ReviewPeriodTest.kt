package app.sync.net

import android.os.Looper
import app.config.online.SessionManager
import app.debug.AppProxy
import app.expiry.check.ExpiryChecker
import app.expiry.check.StringKeys
import app.repo.kv.lite.PrefStore
import app.sign.request.CoinsServer
import app.sign.request.clearDroppedPost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The review period at a real start: App keeps the first start's time (TimeHolder), and the check that ExpiryChecker
 * registers (ComponentRegistry) runs with the current time at each remote-config load. The period ends at the first
 * load once the configured length has passed since the first start, and not before.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPeriodTest {

    private val server = CoinsServer.server

    private fun load() {
        val before = System.currentTimeMillis()
        SessionManager.sessionHolder.clearDroppedPost()
        SessionManager.loadTimes.clearDroppedPost()
        SessionManager.update(true)
        val end = before + 10_000
        while ((SessionManager.loadTimes.value ?: 0L) < before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePeriodEndsOnceItsLengthHasPassedSinceTheFirstStart() {
        System.setProperty("app.server", server.url)
        val interval = ExpiryChecker.intervalMillis
        // the start kept the first start's time; a new app's check is on, in review mode
        val firstStart = AppProxy.getLongRecord().read()
        assertEquals(firstStart, TimeHolder.instance.timestamp)
        ExpiryChecker.refreshing.set(true)
        PrefStore.putBoolean(StringKeys.stringKeyA, false)
        // the launcher starts the SDK side (as StartupStep does)
        AppProxy.initSdkIfNeeded()
        // a period that ends 3 s from now
        val ends = System.currentTimeMillis() + 3_000
        server.reviewSeconds = (ends - firstStart + 999) / 1000
        try {
            load()
            assertTrue(AppProxy.isStartAllowed())
            while (System.currentTimeMillis() < firstStart + server.reviewSeconds * 1000) Thread.sleep(100)
            load()
            assertFalse(AppProxy.isStartAllowed())
        } finally {
            server.reviewSeconds = 86_400L
            ExpiryChecker.intervalMillis = interval
            ExpiryChecker.refreshing.set(true)
            PrefStore.putBoolean(StringKeys.stringKeyA, false)
        }
    }
}
