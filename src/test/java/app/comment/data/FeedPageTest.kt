package app.comment.data

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.comment.data.databinding.FeedBinding
import app.container.idleUntil
import app.fragment.router.RouteFragmentSource
import app.sign.request.CoinsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news tab's feed page, opened by the route NewsTab names: its loader lists the backend's news through the section binders. */
@RunWith(RobolectricTestRunner::class)
class FeedPageTest {

    private val server = CoinsServer.server

    @Test
    fun listsTheServersNews() {
        // ARouter keeps the application of the test that set it up first: this test's application starts the screens
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        val page = RouteFragmentSource("/redpacket/news/loader").blockingFirst() as FeedFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = (page.binding as FeedBinding).recyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val items = page.getViewModel().items.value!!.data!!
        assertEquals(10, list.adapter!!.itemCount)
        assertTrue(items.all { it is SectionItem && it.subtitle.contains("news//") })
        assertTrue(list.findViewHolderForAdapterPosition(0) != null)
        assertTrue(!(page.binding as FeedBinding).refreshLayout.isRefreshing)
    }
}
