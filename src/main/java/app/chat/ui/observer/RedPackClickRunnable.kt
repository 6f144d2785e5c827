/*
 * Opens a red-pack detail dialog for a clicked message and marks that message as clicked. It puts
 * the message into the shared MemoryCache before showForResult is called. The dialog's results go
 * to RedPackRangeFunction, and the list row at the saved index is then refreshed with the new read
 * state.
 */
package app.chat.ui.observer

import app.timeout.HandlerCache as MemoryCache
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgReadState
import io.reactivex.rxjava3.kotlin.subscribeBy
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o

/**
 * 打开红包详情, 并把消息标记为已点击
 */
class RedPackClickRunnable(private val state: HomeEventConsumer) : Runnable {

    override fun run() {

        val fragment = state.fragment
        val item = state.message
        val index = state.index

        // Creates the shared instance on first use, which the non-null assertion below relies on.
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache()
        }
        val cache = MemoryCache.instance!!
        cache.put(oOoOoO0o(byteArrayOf(), 244), item)

        val detailFragment = RedPackDetailFragment(false)
        val childFragmentManager = fragment.childFragmentManager
        detailFragment.showForResult(childFragmentManager, oOoOoO0o(byteArrayOf(), 17))
            .subscribeBy(onNext = RedPackRangeFunction(fragment))
        fragment.viewModel.onMessageClicked(item, true)

        val homeMessageListAdapter = fragment.conversationAdapter
        item.readState.set(MsgReadState.CLICK.state)
        // When the list has shrunk below the saved index (index 5 with 3 items), the row update is
        // skipped, but the message's read state is still set.
        if (index < homeMessageListAdapter.data.size) {
            homeMessageListAdapter.data[index] = item
            homeMessageListAdapter.notifyItemChanged(index)
        }
    }
}
