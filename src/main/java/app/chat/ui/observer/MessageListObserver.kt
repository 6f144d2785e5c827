package app.chat.ui.observer

import com.mc.cpyr.chat.ui.HomeFragment
import androidx.lifecycle.Observer as oo0O0000

class MessageListObserver(val fragment: HomeFragment) : oo0O0000<List<*>> {
    override fun onChanged(t: List<*>) {
        fragment.getConversationAdapter().updateMessages(t)
        fragment.getBinding().recyclerView.scrollToPosition(
            fragment.getConversationAdapter().data.size - 1
        )
        val adapter = fragment.getConversationAdapter()
        adapter.getFetchModule().enabled = true
        adapter.getFetchModule().listener = ScrollToLatestAction(adapter, fragment)
    }
}
