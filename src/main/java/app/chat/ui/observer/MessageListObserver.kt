/*
 * Fills the conversation adapter with only the LayoutProvider items of each new list, scrolls to
 * the newest row, and enables up-fetch with a ScrollToLatestAction listener.
 */
package app.chat.ui.observer

import com.mc.cpyr.chat.ui.HomeFragment
import app.common.adapter.LayoutProvider
import androidx.lifecycle.Observer

class MessageListObserver(val fragment: HomeFragment) : Observer<List<*>> {
    override fun onChanged(t: List<*>) {
        fragment.conversationAdapter.setList(t.filterIsInstance<LayoutProvider>())
        // An empty list gives position -1 here.
        fragment.binding.recyclerView.scrollToPosition(
            fragment.conversationAdapter.data.size - 1
        )
        val adapter = fragment.conversationAdapter
        adapter.upFetchModule.isUpFetchEnable = true
        adapter.upFetchModule.setOnUpFetchListener(ScrollToLatestAction(adapter, fragment))
    }
}
