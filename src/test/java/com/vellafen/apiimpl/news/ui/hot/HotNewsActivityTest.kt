package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.ad.functional.Result2
import app.cache.AppContext
import app.container.idleUntil
import app.session.model.KeyState
import app.session.model.Session
import app.tabs.host.PageStore
import app.util.text.cipher.strings.StringCipher
import com.tencent.mmkv.MMKV
import encoding.strings.StringDecoder
import app.news.feature.hot.ui.view.HotNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The hot-news page: HotNewsActivity opens HotNewsFragment, which asks its view model for the hot list; when
 * the list arrives the page stops refreshing and shows one row per item, in order, and loading more appends the next
 * page; the toolbar's back closes the page. Opened again with another text, the page hands the new text on.
 */
@RunWith(RobolectricTestRunner::class)
class HotNewsActivityTest {

    /**
     * The page's own hot list: CpuAdLoader.loadHot's feed items (the content SDK's "Item 1" ...) end the refresh and show
     * their headlines, one row each, in order; the toolbar's back closes the page.
     */
    @Test
    fun thePageListsTheHeadlinesOfTheFeedsHotListAndItsBackClosesIt() {
        AppContext.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PageStore.instance.currentHolder.value = Result2(0, null, KeyState(StringDecoder.decode(byteArrayOf(), 158), "app-id"))
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()
        idleUntil { fragment.viewModel.refreshedNews.value != null }

        val rv = fragment.binding.rv
        assertEquals(false, fragment.binding.refreshLayout.isRefreshing)
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)
        assertEquals(10, rv.adapter!!.itemCount)
        assertEquals((1..rv.childCount).map { "Item $it" },
            (0 until rv.childCount).map { (rv.getChildAt(it) as TextView).text.toString() })

        val toolbar = fragment.binding.toolbar!!.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        PageStore.instance.currentHolder.value = null
    }

    /** The running page opened again with another text (onNewIntent) hands the new text to the page it shows. */
    @Test
    fun thePageOpenedAgainHandsOnTheNewText() {
        AppContext.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PageStore.instance.currentHolder.value = Result2(0, null, KeyState(StringDecoder.decode(byteArrayOf(), 158), "app-id"))
        val key = StringCipher.decode(byteArrayOf(), 246)
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java, Intent().putExtra(key, "first")).setup()
        controller.newIntent(Intent().putExtra(key, "second"))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = controller.get().supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().last()
        assertEquals("second", shown.requireArguments().getString(StringCipher.decode(byteArrayOf(), 253)))
        controller.pause().stop().destroy()
        PageStore.instance.currentHolder.value = null
    }

    /** Loading more at the end of the list (as XRecyclerView asks at its end) appends the next page: "Item 11" on. */
    @Test
    fun loadingMoreAppendsTheNextPage() {
        AppContext.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val entry = Result2(0, null, KeyState(StringDecoder.decode(byteArrayOf(), 158), "app-id"))
        PageStore.instance.currentHolder.value = entry
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()
        idleUntil { fragment.viewModel.refreshedNews.value != null }

        // the app's own start may have set its config's entry meanwhile; the page reads this one
        PageStore.instance.currentHolder.value = entry
        fragment.binding.refreshLayout.onReachEnd()
        idleUntil { fragment.viewModel.moreNews.value != null }
        assertEquals((1..20).map { "Item $it" }, fragment.adapter.items.map { (it as Session).summary })
        controller.pause().stop().destroy()
        PageStore.instance.currentHolder.value = null
    }
}
