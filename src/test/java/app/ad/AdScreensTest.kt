package app.ad

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.action.AdLoader
import app.ad.flow.fragment.SplashFragment
import app.ad.functional.ConsumerAction
import app.ui.holder.ImageItemHolder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.api.biz.ad.entity.ad.AdStatus.CLOSE
import com.vellafen.api.biz.ad.entity.ad.AdStatus.SHOW_SUCCESS
import org.junit.Assert.assertEquals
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
 * The ad screens: the full-screen ad page, the splash page and a native ad in its template, each through the app's
 * ad layer to the SDK stand-in and back to the caller.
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
            listOf("page_splash", "page_msg", "page_plaque").forEach { if (!allowNames.contains(it)) addSlot(it) }
        }
        AdLoader.instance.value = app.ad.loader.AdLoader()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)
    }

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
        val ad = (template.binding.container.getChildAt(0) as FrameLayout).getChildAt(0) as TextView
        assertEquals("Ad", ad.text.toString())
    }
}
