package app.ad

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import ad.display.listener.AdDialogFragment
import app.ad.action.AdLoader
import app.ad.flow.view.BannerFragment
import app.ad.flow.fragment.SplashFragment
import app.ad.functional.ConsumerAction
import app.ad.ui.dialog.popup.ConsoleFragment
import app.feature.ads.module.data.binding.BannerBinding
import app.ui.holder.ImageItemHolder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.api.biz.ad.entity.ad.AdStatus.CLOSE
import com.vellafen.api.biz.ad.entity.ad.AdStatus.SHOW_SUCCESS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.ad.manager.center.loader.AdManager
import ad.display.listener.AdLoader as SimpleAdLoader
import app.ad.dialog2.AdLauncher as DialogAdLauncher

/**
 * The ad screens: the full-screen ad page, the interstitial pop-up, the splash and banner flow pages and a native ad
 * in its template, each through the app's ad layer to the SDK stand-in and back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class AdScreensTest {

    private val statuses = ArrayList<AdStatus>()
    private lateinit var activity: FragmentActivity
    private lateinit var container: FrameLayout

    @Before
    fun setUp() {
        AdManager.instance.apply {
            autoLoad = true
            listOf("page_splash", "page_msg", "page_plaque", "page_banner").forEach { if (!allowNames.contains(it)) addSlot(it) }
        }
        AdLoader.instance.value = app.ad.loader.AdLoader()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)
    }

    private fun android.view.View.findViewsWithText(text: String) =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun interstitialPageShowsTheAdAndClosesWithIt() {
        assertTrue(DialogAdLauncher.launchAd(activity, "page_plaque", ConsumerAction { statuses.add(it) }))
        val intent = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
        settle()
        assertTrue(statuses.toString(), statuses.containsAll(listOf(SHOW_SUCCESS, CLOSE)))
        assertTrue(page.isFinishing)
    }

    @Test
    fun interstitialPopupShowsTheAdAndClosesWithIt() {
        var adInPopup = false
        lateinit var popup: ConsoleFragment
        // as the red-pack award handler opens it: the pop-up config (name, force load, flag, full screen), then show
        popup = ConsoleFragment.newInstance(ConsoleFragment.WorkStatusItem("page_plaque", true, false, true), ConsumerAction {
            statuses.add(it.status)
            if (it.status == SHOW_SUCCESS) adInPopup = popup.binding.adContainer.findViewsWithText("Ad").isNotEmpty()
        })
        popup.show(activity.supportFragmentManager, "page_plaque")
        settle()
        assertTrue(statuses.toString(), statuses.containsAll(listOf(SHOW_SUCCESS, CLOSE)))
        assertTrue(adInPopup)
        assertFalse(popup.isAdded)
    }

    @Test
    fun bannerPageShowsItsAdAndCloseReportsAndEndsIt() {
        // as FlowFragmentFactory fills it for its flow page
        val banner = BannerFragment().apply {
            arguments = android.os.Bundle()
            bannerAdId = "page_banner"
            interstitialAdId = "page_msg"
            loadCallback = ConsumerAction { statuses.add(it) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.custom, banner).commitNow()
        settle()
        val binding = banner.binding as BannerBinding
        assertTrue(statuses.toString(), statuses.contains(SHOW_SUCCESS))
        assertTrue(binding.topContainer.findViewsWithText("Ad").isNotEmpty())
        binding.closeButton.performClick()
        assertEquals(CLOSE, statuses.last())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun splashPageShowsItsAdThenClosesItsHost() {
        val splash = SplashFragment.newInstance("page_splash", ConsumerAction { statuses.add(it) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.custom, splash).commitNow()
        settle()
        assertTrue(statuses.toString(), statuses.containsAll(listOf(SHOW_SUCCESS, CLOSE)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nativeAdFillsItsTemplate() {
        val template = ImageItemHolder()
        SimpleAdLoader.showAd("page_msg", container, activity, template) { statuses.add(it) }
        settle()
        assertTrue(statuses.toString(), statuses.contains(SHOW_SUCCESS))
        assertTrue(container.getChildAt(0) === template.binding.root)
        val ads = ArrayList<View>().also { template.binding.container.findViewsWithText(it, "Ad", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, ads.size)
    }

    @Test
    fun introAdDialogWithoutACachedAdPreloadsItAndCloses() {
        // as MainActivity opens it on the second tab selection, for a slot with no ad loaded yet
        if (!AdManager.instance.allowNames.contains("page_intro")) AdManager.instance.addSlot("page_intro")
        assertFalse(AdLoader.instance.isCached("page_intro"))
        val dialog = AdDialogFragment().apply { placementId = "page_intro" }
        dialog.show(activity.supportFragmentManager, "IntroGuideDialog")
        settle()
        assertFalse(dialog.isAdded)
        assertTrue(AdLoader.instance.isCached("page_intro"))
    }
}
