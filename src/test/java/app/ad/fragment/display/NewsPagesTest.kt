package app.ad.fragment.display

import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.callback.SdkInitializer
import app.config.online.SessionManager
import app.container.idleUntil
import app.debug.AppProxy
import app.hot.tabs.NewsMultiFragment
import app.news.config.News360Impl
import app.news.fragment.NewsDetailFragment
import app.news.single.ui.NewsSingleFragment
import app.sign.request.CoinsServer
import app.sign.request.clearDroppedPost
import app.tabs.host.PageStore
import app.tabs.host.TabFragmentHost
import app.webpage.WebPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import support.strings.StringDecoder

/**
 * The news pages: once the app is ready, the config's observer hands the tab host its news tab, and the tab's page
 * (NewsListFragment, from TabFragmentHost as its hosts take it) embeds the page of the config's news source
 * (AdFragmentObserver): the channel tabs of the app's own news, each a list of the server's news whose tap opens the
 * item in the in-app browser; or, for the DP source, the DP SDK's news widget once the SDK has started.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPagesTest {

    private val server = CoinsServer.server
    private var host: ActivityController<FragmentActivity>? = null

    /** Makes the app ready with the server's config naming [source] as its news source, then opens the news tab's page. */
    private fun openNewsTab(source: String?, serverDown: Boolean = false): Fragment {
        System.setProperty("app.server", server.url)
        server.newsSource = source
        AppProxy.readyState.value = true
        SessionManager.sessionHolder.clearDroppedPost()
        SdkInitializer.initResult.clearDroppedPost()
        SessionManager.update(true)
        idleUntil { PageStore.instance.currentEntry?.key == (source ?: lib.strings.StringDecoder.decode(byteArrayOf(), 200)) }
        server.down = serverDown
        val page = TabFragmentHost.instance.createFragment(0, "news")!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { host = it }.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    private fun View.shownInWindow() = isShown && Rect().let { getGlobalVisibleRect(it) && it.height() == height }

    @After
    fun closeAndDefaultSource() {
        host?.pause()?.stop()?.destroy()
        server.down = false
        server.newsSource = null
    }

    @Test
    fun theAppsNewsListsTheServersChannelsAndAnItemOpensInTheBrowser() {
        val page = openNewsTab(null)
        // the page is made again whenever the config comes again: the one shown now
        fun shown() = page.childFragmentManager.fragments.filterIsInstance<NewsMultiFragment>().lastOrNull()?.takeIf { it.view != null }
        idleUntil { shown()?.binding?.tabLayout?.let { it.tabCount == 4 && it.getTabAt(3)!!.customView != null } == true }
        val multi = shown()!!
        val tabs = multi.binding.tabLayout
        assertEquals(listOf("hot", "local", "tech", "sport"), (0 until 4).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        assertTrue(tabs.getTabAt(0)!!.customView!!.shownInWindow())

        // the first tab's page lists the server's news: the source's own feed, as the page's channel argument is written
        // and read under two hidden keys, whose placeholders differ
        idleUntil { multi.childFragmentManager.fragments.any { it is NewsSingleFragment && it.adapter.itemCount > 0 } }
        val single = multi.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().first { it.isResumed }
        val list: RecyclerView = single.binding.recyclerView
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(10, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(cn.dwkandroidrwd.hypctsoptic.R.id.summary_view)
        // the server numbers its items on from the feed's earlier fetches (an earlier test, or the page made before)
        val n = Regex("qihoo (\\d+)").matchEntire(row.text.toString())!!.groupValues[1].toInt()
        assertTrue(row.shownInWindow())
        assertTrue(!single.binding.refreshLayout.isRefreshing)
        // the first page is kept in the news cache
        assertTrue(News360Impl.getCacheFile(News360Impl.instanceLazy.value, "").parentFile!!.list()!!.isNotEmpty())

        row.performClick()
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, browser.component!!.className)
        assertTrue(browser.extras!!.keySet().map { browser.extras!!.get(it) }.containsAll(listOf("qihoo $n", "${server.url}news/qihoo/$n", 1)))

        // the selected tab's title is bold, and no longer once another tab is selected
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf(Typeface.NORMAL, Typeface.BOLD), (0..1).map { (tabs.getTabAt(it)!!.customView as TextView).typeface.style })
    }

    @Test
    fun withTheServerDownTheTabsShowTheEmptyViewATapRetriesAndAFailedRefreshEnds() {
        val page = openNewsTab(null, serverDown = true)
        idleUntil { page.childFragmentManager.fragments.any { it is NewsMultiFragment } }
        val multi = page.childFragmentManager.fragments.single() as NewsMultiFragment
        val empty = multi.binding.emptyLayout.emptyView
        // the failed load shows the empty view (laid out at a later frame) and its toast
        idleUntil { ShadowToast.getTextOfLatestToast() != null && empty.shownInWindow() }
        server.down = false
        assertTrue(empty.shownInWindow())
        assertEquals(StringDecoder.decode(byteArrayOf(), 148), ShadowToast.getTextOfLatestToast())
        assertEquals(0, multi.binding.tabLayout.tabCount)

        empty.performClick()
        idleUntil { multi.binding.tabLayout.tabCount == 4 }
        assertEquals(4, multi.binding.tabLayout.tabCount)
        assertTrue(!empty.isShown)

        // a refresh that fails keeps the list and ends the refresh
        idleUntil { multi.childFragmentManager.fragments.any { it is NewsSingleFragment && it.adapter.itemCount > 0 } }
        val single = multi.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().first { it.isResumed }
        server.down = true
        single.refreshData()
        idleUntil { !single.binding.refreshLayout.isRefreshing }
        assertTrue(!single.binding.refreshLayout.isRefreshing)
        assertEquals(10, single.adapter.itemCount)
    }

    @Test
    fun theDpSourceShowsTheSdksNewsWidgetOnceTheSdkHasStarted() {
        // the key that KeyState reads as the DP source (hidden text: its placeholder here)
        val page = openNewsTab(app.support.encoding.bytes.decoder.ByteStringDecoder.decode(byteArrayOf(), 148))
        idleUntil { page.childFragmentManager.fragments.any { it is NewsDetailFragment } }
        val detail = page.childFragmentManager.fragments.single() as NewsDetailFragment
        idleUntil { detail.childFragmentManager.fragments.isNotEmpty() }
        assertEquals(true, SdkInitializer.initResult.value)
        val widget = detail.childFragmentManager.fragments.single().requireView()
        val first = ArrayList<View>().also { widget.findViewsWithText(it, "Item 1", View.FIND_VIEWS_WITH_TEXT) }.first()
        idleUntil { first.shownInWindow() }
        assertTrue(first.shownInWindow())
    }
}
