package app.comment.data

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import app.comment.data.databinding.FeedBinding
import app.container.idleUntil
import app.container.openTabPage
import app.sign.request.CoinsServer
import cn.dwkandroidrwd.hypctsoptic.R
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news tab's feed page, opened by the route NewsTab names: its loader lists the backend's news, each row under its own title, through the section binders, inside the window. */
@RunWith(RobolectricTestRunner::class)
class FeedPageTest {

    private val server = CoinsServer.server

    @Test
    fun listsTheServersNews() {
        val page = openTabPage<FeedFragment>("/redpacket/news/loader")

        val list = (page.binding as FeedBinding).recyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val items = page.getViewModel().items.value!!.data!!
        assertEquals(10, list.adapter!!.itemCount)
        assertTrue(items.all { it is SectionItem && it.subtitle.contains("news//") })
        // each row's title (the item's "c", which the binders show) is that item's own, not the channel's name
        assertEquals(10, items.map { (it as SectionItem).getHint().toString() }.distinct().size)
        // the first row shows its item's title, whole, inside the window
        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title)
        assertEquals((items[0] as SectionItem).getHint().toString(), title.text.toString())
        assertTrue(Rect().let { title.isShown && title.getGlobalVisibleRect(it) && it.height() == title.height })
        assertTrue(!(page.binding as FeedBinding).refreshLayout.isRefreshing)
    }

    /** Leaving the page fetches the next feed into the queue (while fewer than five lists wait) and keeps it for the next start. */
    @Test
    fun leavingThePageQueuesTheNextFeed() {
        val queue = ServiceHolder2.pendingLogs
        synchronized(queue) { queue.clear() }
        val page = openTabPage<FeedFragment>("/redpacket/news/loader")
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()

        idleUntil { synchronized(queue) { queue.isNotEmpty() } }
        val queued = synchronized(queue) { queue.single() }.map { it.content }
        assertEquals(10, queued.size)
        assertTrue(queued.all { it!!.startsWith("qihoo ") })
        // the queued list is saved, and read back as ServiceHolder2 reads it at the next start
        idleUntil { runCatching { Observable.create(ResultEmitter).blockingFirst() }.isSuccess }
        assertEquals(queued, Observable.create(ResultEmitter).blockingFirst().map { it.content })
    }

    /** When the first page cannot be had, the list is empty and the page shows its error view, with its ad slot, in the window. */
    @Test
    fun showsTheErrorViewWhenTheFeedFails() {
        server.down = true
        try {
            val page = openTabPage<FeedFragment>("/redpacket/news/loader")
            val refresh = (page.binding as FeedBinding).refreshLayout
            idleUntil { refresh.errorView.view.parent != null }
            val error = refresh.errorView.view
            assertSame(refresh, error.parent)
            assertTrue(Rect().let { error.isShown && error.getGlobalVisibleRect(it) && it.height() > 0 })
            assertTrue(error.findViewById<View>(R.id.f1j).isShown)
            assertEquals(0, (page.binding as FeedBinding).recyclerView.adapter!!.itemCount)
            assertTrue(!refresh.isRefreshing)
        } finally {
            server.down = false
        }
    }
}
