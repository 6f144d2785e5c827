package app.ad

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.action.AdLoader
import app.ad.functional.ConsumerAction
import app.ad.nativemsg.NativeMsgPictureView
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.expiry.check.ExpiryChecker
import app.expiry.check.StringKeys
import app.repo.kv.lite.PrefStore
import app.sync.net.TimeHolder
import app.host.view.ViewGroupHost
import app.host.view.ViewGroupHostFactory
import cn.dwkandroidrwd.hypctsoptic.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.api.biz.ad.entity.ad.AdStatus.CLOSE
import com.vellafen.api.biz.ad.entity.ad.AdStatus.ERROR
import com.vellafen.api.biz.ad.entity.ad.AdStatus.REWARD
import com.vellafen.api.biz.ad.entity.ad.AdStatus.SHOW_SUCCESS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.ad.manager.center.loader.AdManager
import ad.display.listener.AdLoader as SimpleAdLoader

/**
 * Each kind of ad, from a screen that shows it, through the app's ad layer (facade, engine, queue, pool, session)
 * to the SDK stand-in and back to the caller's callback.
 */
@RunWith(RobolectricTestRunner::class)
class AdLayerTest {

    private val seen = ArrayList<AdStatus>()
    private val callback = ConsumerAction<AdResult<AdConfig>> { seen.add(it.status) }
    private lateinit var activity: FragmentActivity
    private lateinit var container: FrameLayout

    @Before
    fun setUp() {
        // review mode reads its kept outcome from the app's preferences (App sets the component up)
        app.base.core.common.di.holder.AppComponentHolder.baseAppComponent =
            app.base.core.common.di.component.BaseAppComponent(org.robolectric.RuntimeEnvironment.getApplication())
        // the slots App.AdConfig registers, and a banner slot
        AdManager.instance.apply {
            autoLoad = true
            listOf("splash", "msg", "plaque", "video", "banner").forEach { if (!allowNames.contains(it)) addSlot(it) }
        }
        AdLoader.instance.value = app.ad.loader.AdLoader()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        container = FrameLayout(activity)
        activity.setContentView(container)
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    private fun shownAd(): String? = (container.getChildAt(0) as? TextView)?.text?.toString()

    @Test
    fun reviewModeSkipsTheRewardAdAndShowsNoDialog() {
        // the kept outcome of the review-period check may be left by an earlier test
        PrefStore.putBoolean(StringKeys.stringKeyA, false)
        val statuses = ArrayList<AdStatus>()
        SimpleAdLoader.loadSplashAd("video", activity.supportFragmentManager) { statuses.add(it) }
        settle()
        assertEquals(listOf(REWARD, CLOSE), statuses)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun outOfReviewModeTheRewardAdPlaysInItsDialogAndRewardsBeforeClosing() {
        ExpiryChecker.intervalMillis = 86_400_000L
        TimeHolder.instance.timestamp = System.currentTimeMillis() - 2 * 86_400_000L
        ExpiryChecker.isDue(System.currentTimeMillis())
        assertFalse(app.debug.AppProxy.isStartAllowed())
        try {
            val statuses = ArrayList<AdStatus>()
            SimpleAdLoader.loadSplashAd("video", activity.supportFragmentManager) { statuses.add(it) }
            settle()
            // the dialog's ad loads, rewards, then closes
            assertTrue(statuses.toString(), statuses.contains(AdStatus.LOAD_SUCCESS))
            assertTrue(statuses.toString(), statuses.indexOf(REWARD) in 0 until statuses.indexOf(CLOSE))
            assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        } finally {
            PrefStore.putBoolean(StringKeys.stringKeyA, false)
        }
    }

    @Test
    fun splashAdCoversTheActivityAndCloses() {
        AdLoader.instance.showFullScreen("splash", activity, activity, callback)
        settle()
        assertEquals(listOf(SHOW_SUCCESS, CLOSE), seen.filter { it == SHOW_SUCCESS || it == CLOSE })
        assertFalse(seen.contains(REWARD))
    }

    @Test
    fun bannerStaysShownInItsContainer() {
        AdLoader.instance.loadAd("banner", ViewGroupHostFactory.of(container), activity, null, callback)
        settle()
        assertTrue(seen.toString(), seen.contains(SHOW_SUCCESS))
        assertFalse(seen.contains(CLOSE))
        assertEquals("Ad", shownAd())
    }

    @Test
    fun nativeAdRendersIntoTheSdksMessageViewAndItsCloseTakesItAway() {
        AdLoader.instance.loadAd("msg", ViewGroupHostFactory.of(container), activity, null, callback)
        settle()
        assertTrue(seen.toString(), seen.contains(SHOW_SUCCESS))
        val view = (container.getChildAt(0) as FrameLayout).getChildAt(0) as NativeMsgPictureView
        val media = view.mediaContainer.getChildAt(0) as TextView
        assertEquals("Ad", media.text.toString())
        assertTrue(media.isShown)
        view.findViewById<View>(R.id.img_close).performClick()
        assertNull(view.parent)
        assertFalse(media.isShown)
    }

    @Test
    fun interstitialGetsItsConfigFirstThenShowsAndCloses() {
        var config: AdConfig? = null
        AdLoader.instance.loadInterstitial("plaque", ViewGroupHost(container), activity, ConsumerAction { config = it }, callback)
        assertEquals("plaque", config?.name)
        settle()
        assertTrue(seen.toString(), seen.containsAll(listOf(SHOW_SUCCESS, CLOSE)))
        assertNull(shownAd())
    }

    @Test
    fun aSlotNobodyRegisteredGetsNoFill() {
        assertNull(AdLoader.instance.loadAd("nowhere", ViewGroupHostFactory.of(container), activity, null, callback))
        assertEquals(listOf(ERROR), seen)
        assertFalse(AdLoader.instance.isCached("nowhere"))
    }

    @Test
    fun withoutItsEngineTheFacadeReportsAnError() {
        AdLoader.instance.value = null
        AdLoader.instance.showBanner("banner", container, activity, callback)
        assertEquals(listOf(ERROR), seen)
    }
}
