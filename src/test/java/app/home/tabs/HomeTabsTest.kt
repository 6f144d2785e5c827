package app.home.tabs

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.InitializationProvider
import app.comment.data.FeedFragment
import app.ad.action.AdLoader
import app.config.GoldBalanceManager
import app.config.online.SessionManager
import app.debug.AppProxy
import app.expiry.check.ExpiryChecker
import app.main.MainActivity
import app.repo.kv.lite.PrefStore
import app.sign.request.CoinsServer
import app.sign.request.clearDroppedPost
import app.timeout.HandlerCache
import app.ui.dialog.info.RewardPopFragment
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.lib_common.account.PurchaseStatus
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.mc.cpyr.running.module_purse.view.PurseFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sdk.ad.manager.center.loader.AdManager
import strings.codec.StringDecoder
import support.text.ByteStringHelper

/**
 * Out of review mode, with a signed-in user, the home screen holds the wallet, lottery and phrase tabs, and the news tab
 * that the config turns on: the wallet tab opens the wallet page with its ads, a tap and the tab broadcasts switch
 * between the tabs (the lottery's wallet opens the wallet page in the page host), and the lottery's start
 * button spins only once the paid features are bought. Review mode ends the app's way: ExpiryChecker reads the review
 * period from the remote config, here the stand-in server's, which gives a period of 0 s (over at once).
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    private val server = CoinsServer.server
    private lateinit var activity: MainActivity
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun outOfReviewModeSignedIn() {
        System.setProperty("app.server", server.url)
        server.reviewSeconds = 0
        // the check runs as in a new app: an earlier test may have left it stopped (refreshing off) with review mode kept on
        ExpiryChecker.refreshing.set(true)
        SessionManager.sessionHolder.clearDroppedPost()
        SessionManager.update(true)
        idleUntil { !AppProxy.isStartAllowed() }
        // the signed-in user, where the session reads it
        PrefStore.instance.put(StringDecoder.decode(byteArrayOf(), 66), """{"userid":"u1","apiToken":"t1"}""")
    }

    private fun home() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen!!.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        screen?.destroy()
        PurchaseStatus.isBuy = false
        // the shared server's config goes back to its one-day review period for the other tests' apps
        server.reviewSeconds = 86_400L
    }

    @Test
    fun outOfReviewModeTheWalletTabOpensThePurse() {
        assertFalse(AppProxy.isStartAllowed())
        // the manifest's start-up provider runs AdInitializer, which joins the ad engine once the app is ready;
        // the page's two slots (hidden names) are registered the way App registers its slots
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        idleUntil { AdLoader.instance.value != null }
        AdManager.instance.addSlot(ByteStringHelper.decode(byteArrayOf(), 205))
        AdManager.instance.addSlot(ByteStringHelper.decode(byteArrayOf(), 244))

        home()
        activity.getTabsManager().selectTab(WalletTab().type)
        shadowOf(Looper.getMainLooper()).idle()

        val tab = currentTab()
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

    private fun currentTab() = activity.getTabsManager().adapter.items[activity.binding.mainViewpager.currentItem]

    private fun showTab(action: String): Fragment {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
        return currentTab().fragment!!
    }

    private fun showLottery() = showTab("m_action_lottery") as LotteryFragment

    @Test
    fun aTapAndTheTabBroadcastsSwitchTabs() {
        home()
        val items = activity.getTabsManager().adapter.items
        assertTrue(items.any { it is WalletTab } && items.any { it is LotteryTab } && items.any { it is PhraseTab })
        val page = showLottery()
        assertTrue(page.isResumed && page.requireView().isShown)
        // the lottery's wallet shows its count on its chip (the wallet layout, whose background is the chip)
        val wallet = (page.getBinding() as FragmentLotteryBinding).userWallet.binding
        val count = Rect().also { wallet.amountText.getDrawingRect(it); wallet.walletLayout.offsetDescendantRectToMyCoords(wallet.amountText, it) }
        assertTrue(Rect(0, 0, wallet.walletLayout.width, wallet.walletLayout.height).contains(count))
        // the lottery's wallet opens the wallet page in the page host
        (page.getBinding() as FragmentLotteryBinding).userWallet.performClick()
        assertEquals("sah.i.container.ContainerActivity", shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(HandlerCache.getInstance().take("Contain:Fragment") is PurseFragment)
        val phrase = showTab("m_action_phrase")
        assertTrue(phrase is PhraseFragment && phrase.isResumed && phrase.requireView().isShown)

        activity.tabLayout.getTabAt(items.indexOfFirst { it is WalletTab })!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentTab() is WalletTab)
        assertTrue(currentTab().fragment!!.isResumed)

        // the news tab, which the config turns on, opens the news feed
        activity.tabLayout.getTabAt(items.indexOfFirst { it is NewsTab })!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentTab().fragment.let { it is FeedFragment && it.isResumed })
    }

    @Test
    fun aSpinWaitsForThePurchaseThenCountsAndClaimsItsGold() {
        // the reward rules, which LoadingActivity loads before the home screen
        val loadingScreen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val loading = loadingScreen.get()
        val loaded = MutableLiveData<Boolean>()
        GoldBalanceManager.loading.set(false)
        GoldBalanceManager.loadAdTask(loading.lifecycleScope, loaded, DialogFragment().also { it.show(loading.supportFragmentManager, "loading") })
        idleUntil { loaded.value != null }
        loadingScreen.destroy() // as LoadingActivity ends when the home screen opens
        home()
        val page = showLottery()
        val model = page.lotteryViewModel
        idleUntil { model.state.value != null && model.spinCount.value != null }
        val spins = model.spinCount.value!!
        val start = (page.getBinding() as FragmentLotteryBinding).content.startButton

        start.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page.getString(R.string.fpv), ShadowToast.getTextOfLatestToast())
        assertEquals(spins, model.spinCount.value)

        PurchaseStatus.isBuy = true
        val coins = server.coinsOf(AppProxy.deviceId)
        Thread.sleep(1100) // the button takes one click a second
        start.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(spins - 1, model.spinCount.value)
        assertEquals(listOf(1, 0, 0), model.state.value!!.rewards.map { it.end }) // the day's first spin: the first task's
        // the dial turns for two seconds; then the spin's gold is claimed and shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        idleUntil { page.childFragmentManager.fragments.any { it is RewardPopFragment } }
        assertTrue(page.childFragmentManager.fragments.any { it is RewardPopFragment })
        assertTrue(server.coinsOf(AppProxy.deviceId) > coins)
    }
}
