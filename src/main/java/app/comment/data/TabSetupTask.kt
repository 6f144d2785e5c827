/*
 * Sets up a tab screen: it gives the pager a new adapter, registers a page-change listener that
 * holds the tab layout and an index consumer, and adds a tab-selected listener that holds the
 * pager. The consumer looks up the adapter item at an index and dispatches an event with its code
 * and name.
 */
package app.comment.data

import app.debug.EventDispatcher
import app.strings.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import shared.strings.StringDecoder

class TabSetupTask(private val host: TabFragment) : Runnable {
    override fun run() {
        val adapter = host.createAdapter()
        val pager = host.binding.pager
        pager.adapter = adapter
        val tabs = host.binding.tabLayout
        val pageListener = TabLayoutPageListener(tabs, TabSelectConsumer(adapter))
        host.binding.pager.registerOnPageChangeCallback(pageListener)
        val p = host.binding.pager
        val adapterListener = TabPagerSelectionListener(p)
        tabs.addOnTabSelectedListener(adapterListener)
    }

    private class TabSelectConsumer(private val adapter: FeedPagerAdapter?) : Consumer<Int> {
        override fun accept(index: Int?) {
            // A null index or an absent adapter sends no event.
            if (index == null) return
            val a = adapter ?: return
            val item = a.items[index]
            EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 103), mapOf(
                StringDecoder.decode(byteArrayOf(), 9) to item.code,
                ByteStringDecoder.decode(byteArrayOf(), 17) to item.name
            ))
        }
    }
}
