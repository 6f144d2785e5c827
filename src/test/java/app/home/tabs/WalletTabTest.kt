package app.home.tabs

import android.os.Looper
import app.config.online.SessionManager
import app.debug.AppProxy
import app.expiry.check.ExpiryChecker
import app.main.MainActivity
import backend.BackendServer
import com.mc.cpyr.running.module_purse.view.PurseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Out of review mode the home screen's wallet tab opens the wallet page (PurseFragment, route /wallet/fm/home).
 * Review mode ends the app's way: ExpiryChecker reads the review period from the remote config, here the
 * stand-in server's, which gives a period of 0 s (over at once).
 */
@RunWith(RobolectricTestRunner::class)
class WalletTabTest {

    private val server = BackendServer.start()

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun outOfReviewModeTheWalletTabOpensThePurse() {
        server.reviewSeconds = 0
        ExpiryChecker.start()
        SessionManager.update(true)
        idleUntil { !AppProxy.isStartAllowed() }
        assertFalse(AppProxy.isStartAllowed())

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
    }
}
