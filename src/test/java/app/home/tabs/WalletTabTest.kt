package app.home.tabs

import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import app.ad.action.AdLoader
import app.config.online.SessionManager
import app.debug.AppProxy
import app.expiry.check.ExpiryChecker
import app.main.MainActivity
import app.sign.request.CoinsServer
import com.mc.cpyr.running.module_purse.view.PurseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.ad.manager.center.loader.AdManager
import support.text.ByteStringHelper

/**
 * Out of review mode the home screen's wallet tab opens the wallet page (PurseFragment, route /wallet/fm/home).
 * Review mode ends the app's way: ExpiryChecker reads the review period from the remote config, here the
 * stand-in server's, which gives a period of 0 s (over at once).
 */
@RunWith(RobolectricTestRunner::class)
class WalletTabTest {

    private val server = CoinsServer.server

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun outOfReviewModeTheWalletTabOpensThePurse() {
        System.setProperty("app.server", server.url)
        server.reviewSeconds = 0
        ExpiryChecker.start()
        SessionManager.update(true)
        idleUntil { !AppProxy.isStartAllowed() }
        assertFalse(AppProxy.isStartAllowed())
        // the manifest's start-up provider runs AdInitializer, which joins the ad engine once the app is ready;
        // the page's two slots (hidden names) are registered the way App registers its slots
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        idleUntil { AdLoader.instance.value != null }
        AdManager.instance.addSlot(ByteStringHelper.decode(byteArrayOf(), 205))
        AdManager.instance.addSlot(ByteStringHelper.decode(byteArrayOf(), 244))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.getTabsManager().selectTab(WalletTab().type)
        shadowOf(Looper.getMainLooper()).idle()

        val tab = activity.getTabsManager().adapter.items[activity.binding.mainViewpager.currentItem]
        assertTrue(tab is WalletTab)
        val page = tab.fragment as PurseFragment
        assertTrue(page.isResumed && page.requireView().isShown)
        // out of review mode the page lists its two tools
        idleUntil { page.binding.layoutContent.rvTool.adapter?.itemCount == 2 }
        assertEquals(2, page.binding.layoutContent.rvTool.adapter?.itemCount)
        // the stand-in's native ad in the feed template on top, and its ad in the banner template below
        idleUntil { page.binding.layoutContent.flBottomAd.childCount > 0 }
        val ads = ArrayList<View>()
        page.binding.flTopAd.findViewsWithText(ads, "Ad", View.FIND_VIEWS_WITH_TEXT)
        page.binding.layoutContent.flBottomAd.findViewsWithText(ads, "Ad", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(2, ads.size)
    }
}
