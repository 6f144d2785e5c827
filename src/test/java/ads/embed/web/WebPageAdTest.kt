package ads.embed.web

import android.os.Looper
import android.webkit.WebView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.action.AdLoader
import app.tallara.TallaRaActivity
import cn.dwkandroidrwd.hypctsoptic.R
import com.libVigame.draw.WbTallaRa
import core.text.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.ad.manager.center.loader.AdManager

/**
 * A native ad inside a web page: the interrupt service gives the page its handler, the page's script reports its
 * ad place, and the ad layer fills the box laid over the page (or closes it when the ad fails).
 */
@RunWith(RobolectricTestRunner::class)
class WebPageAdTest {

    /** The slot EmbedAdDisplayer asks for: its hidden name, decoded over the zero-filled array. */
    private val slot = String(ByteArray(9).also { it[0] = 212.toByte() }, Charsets.UTF_8)

    private lateinit var activity: FragmentActivity
    private lateinit var webView: WebView

    @Before
    fun setUp() {
        AdManager.instance.autoLoad = true
        AdLoader.instance.value = app.ad.loader.AdLoader()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        webView = WebView(activity)
        activity.setContentView(webView)
    }

    /** The page (its URL is hidden: the placeholder stands for it) loads and its script reports the ad place. */
    private fun openPage() {
        val handler = WebInterruptService().findInterrupter(StringDecoder.decode(byteArrayOf(), 136))
        handler.attach(activity, activity, webView)
        (handler as EmbedPageHandler).injector!!.displayNativeAd("{\"top\":120,\"left\":0}")
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun nativeAdShowsInTheBoxOverThePage() {
        if (!AdManager.instance.allowNames.contains(slot)) AdManager.instance.addSlot(slot)
        openPage()
        val box = webView.getChildAt(0) as FrameLayout
        assertEquals(1, ArrayList<View>().also { box.findViewsWithText(it, "Ad", View.FIND_VIEWS_WITH_TEXT) }.size)
        assertTrue(box.paddingLeft > 0)
    }

    /** The web game page over the draw SDK's page: its script asks for an ad in its box, and hears that it showed. */
    @Test
    fun gamePageAdShowsInItsBoxAndThePageIsTold() {
        if (!AdManager.instance.allowNames.contains("banner")) AdManager.instance.addSlot("banner")
        val game = Robolectric.buildActivity(TallaRaActivity::class.java).setup().get()
        val page = WbTallaRa.opened!!
        page.host!!.oOoo00Oo("banner", 40, 300, 280, 500)
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        val box = (game.findViewById<FrameLayout>(R.id.egf).getChildAt(0) as WebView).getChildAt(0) as FrameLayout
        assertEquals("Ad", (box.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf(Triple("banner", 0, "banner")), page.results)
    }

    @Test
    fun anAdThatFailsClosesItsBox() {
        AdLoader.instance.value = null
        openPage()
        assertEquals(0, webView.childCount)
    }
}
