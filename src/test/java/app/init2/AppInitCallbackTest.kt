package app.init2

import android.os.Looper
import androidx.lifecycle.LiveData
import app.ad.launch.AdLoader
import app.config.online.SessionManager
import app.debug.AppProxy
import app.news.tab.NewsTabFactory
import app.tabs.host.PageStore
import app.tabs.host.TabFragmentHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's AppInitCallback (manifest meta-data, created by BaseApplication at start): once the app is ready
 * (AppProxy.readyState), the remote config's observer takes the ad SDK config and hands the news tab to the tab host.
 */
@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {

    @Test
    fun readyAppHandsTheNewsTabToTheTabHost() {
        RuntimeEnvironment.getApplication()
        // an app made ready in an earlier test took that test's config (another test may have cleared its entry since)
        AdLoader.instance.enabled.set(false)
        // what AppProxy.initSdkIfNeeded posts once the SDK side has started (its post may belong to an earlier test's looper)
        AppProxy.readyState.value = true
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AdLoader.instance.enabled.get())
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
            .get(SessionManager.sessionHolder) as Iterable<*>
        assertTrue(observers.any { (it as Map.Entry<*, *>).key!!.javaClass.name == "app.ad.launch.ViewStateObserver" })
        // the news sources' key: the config's ad SDK, else the default one; with the app's registration
        val entry = PageStore.instance.currentEntry!!
        assertEquals(SessionManager.getSessionOrEmpty().msgCfg?.sdkType ?: lib.strings.StringDecoder.decode(byteArrayOf(), 200), entry.key)
        assertEquals(RuntimeEnvironment.getApplication().packageName, entry.packageName)
        assertTrue(TabFragmentHost.instance.value is NewsTabFactory)
    }
}
