package app.analytics.tj

import android.os.Build
import app.debug.EventDispatcher
import com.vimedia.tj.TJManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start looks up the analytics hook (GdtAnalyseSdk), which registers the TJ reporter: each event the app
 * dispatches reaches the TJ SDK with its parameters and the device's info (app.device.info.DeviceInfo).
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
class TjEventReporterTest {

    @Test
    fun anEventReachesTheTjSdkWithTheDeviceInfo() {
        val startedAt = System.currentTimeMillis()
        RuntimeEnvironment.getApplication()
        app.async.callbacks.awaitStartLoad(startedAt)
        TJManager.getInstance().events.clear()
        EventDispatcher.dispatchEvent("tj_test", mapOf("step" to "7"))
        val sent = TJManager.getInstance().events.filter { it.first == "tj_test" }
        assertEquals(1, sent.size)
        val params = sent[0].second
        assertEquals("7", params["step"])
        assertTrue(params.toString(), params.containsValue(Build.MODEL))
    }
}
