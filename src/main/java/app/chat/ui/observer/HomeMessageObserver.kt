/*
 * Handles each chat message pushed to the home screen. It may log the lifecycle state, then either
 * launches a started-state task or passes the item to the view model. It appends the item to the
 * adapter and, if the user was viewing the end of the list, scrolls to the bottom after 200 ms. A
 * new-packet message also sets up a guide once the list is laid out, and a 5-second task shares
 * the same guide holder.
 */
package app.chat.ui.observer

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.logging.level.LogLevel as FeatureIndicator
import app.base.core.FragmentEventHub
import app.exchange.payload.Message2 as ChatMessage
import app.message.item.model.toDetail
import app.message.item.model.toItem
import app.base.log.Logger
import app.support.strings.codec.bytes.StringDecoder
import app.support.text.codec.StringAppender
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgType
import kotlin.jvm.internal.Ref
import com.mc.cpyr.guide.Guide
import app.chat.ui.observer.GuideSetupRunnable as PacketLayoutTask
import app.chat.ui.observer.HomeGuideLayoutListener as PacketLayoutListener
import app.chat.ui.observer.HomeResumeGuideRunnable as PacketTimeoutTask
import app.chat.ui.observer.RecyclerScrollRunnable as ScrollToBottomTask
import kotlinx.coroutines.launch
import o0O00o00.oO0o0o.oOOo0OO

class HomeMessageObserver(
    val fragment: HomeFragment,
) : Observer<ChatMessage> {

    override fun onChanged(message: ChatMessage) {
        if (FeatureIndicator.isEnabled(1)) {
            val logger = Logger.create(StringDecoder.decode(byteArrayOf(), 13) + HomeFragment::class.java.simpleName)
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 43))
                .append(fragment.lifecycle.currentState)
            val text = StringAppender.appendDecoded(byteArrayOf(), 152, builder)
            logger.log(text.toString())
        }

        // When the started-state task is launched, onMessageClicked is skipped below.
        var launched = false
        if (fragment.lifecycle.currentState == Lifecycle.State.STARTED) {
            fragment.lifecycleScope.launch(block = HomeStartedTask(fragment, null))
            launched = true
        }

        // 计算是否需要自动滚动到底部
        val rv = fragment.binding.recyclerView
        // This is read before the new item is added, so it is compared with the old last index.
        // With 10 items, a last visible position of 9 means the end was on screen.
        val lastVisible = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Scrolling also needs showEmptyState to be false. Because the flag is set to the inverse
        // of this result below, one non-scrolling message makes every later check false until
        // other code clears the flag.
        val shouldScroll = (lastVisible == fragment.conversationAdapter.data.size - 1) && !fragment.viewModel.showEmptyState.get()

        val viewModel = fragment.viewModel
        val adapter = fragment.conversationAdapter

        val isDefault = MsgType.DEFAULT.type == message.type
        val messageItem = if (isDefault) message.toItem()
        else message.toDetail()

        if (!launched) {
            viewModel.onMessageClicked(messageItem, false)
        }
        if (shouldScroll) {
            viewModel.showEmptyState.set(false)
        } else {
            viewModel.showEmptyState.set(true)
        }

        adapter.data.add(messageItem)
        adapter.notifyItemInserted(adapter.data.size - 1)

        // When this is the first item, a full refresh follows the single-insert notification.
        if (adapter.data.size == 1) { // 列表只有一条消息时刷新全部
            adapter.notifyDataSetChanged()
        }

        if (shouldScroll) {
            // This applies only when the content overflows in either direction. stackFromEnd is
            // switched on when the last item is not fully visible and the flag is not already set,
            // and the manager is then reassigned to the list.
            if (rv.canScrollVertically(1) || rv.canScrollVertically(-1)) {
                val linearLayoutManager: LinearLayoutManager = rv.layoutManager as LinearLayoutManager
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() < fragment.conversationAdapter.data.size - 1 && !linearLayoutManager.stackFromEnd) {
                    linearLayoutManager.setStackFromEnd(true)
                    rv.layoutManager = linearLayoutManager
                }
            }
            // This is posted whenever shouldScroll is true, whether or not stackFromEnd changed.
            rv.postDelayed(ScrollToBottomTask(fragment, rv), 200L)
        }

        if (FeatureIndicator.isEnabled(1)) {
            val logger = Logger.create(oOOo0OO.ooO0Oo(byteArrayOf(), 70) + HomeFragment::class.java.simpleName)
            val text = StringDecoder.decode(byteArrayOf(), 159) + message.type
            logger.log(text)
        }

        if (message.type == MsgType.NEW_PACKET.type) {
            // The layout task or listener and the timeout runnable all get this same holder, which
            // starts as null, so a guide stored by one is visible to the others.
            val packetRef = Ref.ObjectRef<Guide?>()
            packetRef.element = null
            val listView: View = fragment.binding.recyclerView
            // If the list already has a settled layout, the guide task is shown at once through
            // FragmentEventHub. Otherwise a layout-change listener handles it later.
            if (listView.isLaidOut && !listView.isLayoutRequested) {
                FragmentEventHub(fragment).show(PacketLayoutTask(fragment, packetRef))
            } else {
                listView.addOnLayoutChangeListener(PacketLayoutListener(fragment, packetRef))
            }

            // The 5000 ms runnable is posted on both paths.
            fragment.binding.recyclerView.postDelayed(PacketTimeoutTask(fragment, packetRef), 5000L)
        }
    }
}
