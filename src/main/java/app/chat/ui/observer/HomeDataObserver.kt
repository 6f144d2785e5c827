package app.chat.ui.observer

import androidx.lifecycle.Observer
import app.common.adapter.LayoutProvider
import com.mc.cpyr.chat.ui.HomeFragment

/** Puts a page of older messages at the top of the chat list, and ends the list's fetch of them. */
class HomeDataObserver(val fragment: HomeFragment) : Observer<List<LayoutProvider>> {
    override fun onChanged(older: List<LayoutProvider>) {
        val adapter = fragment.conversationAdapter
        adapter.addData(0, older)
        adapter.upFetchModule.isUpFetching = false
    }
}
