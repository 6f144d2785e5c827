/*
 * Shows the conversation list as a route-registered fragment. It fills a RecyclerView through a
 * loading coroutine, refreshes on pull-down and on resume, and mirrors a shared coin counter into
 * a text view plus an animation. Red-packet items open a dialog, and a positive result posts an
 * award launcher. An EventBus event marks the last message item as clicked and hands it to a
 * shared cache.
 */
package com.mc.cpyr.chat.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.chat.work.IMWork
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import com.mc.cpyr.rgp.model.utils.ValueAnimManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.app.main.chat.databinding.HomeBinding
import app.chat.common.ChatTextSource
import app.chat.ui.observer.AwardAdLauncher
import app.chat.ui.observer.BottomScrollListener
import app.chat.ui.observer.HomeListAdapter
import app.chat.ui.observer.ItemChildClickListener
import app.chat.ui.observer.LoadMessagesCoroutine
import app.message.item.model.MessageItem
import app.message.item.model.TaggedValue as RedPacketInfo
import app.chat.list.viewmodel.ChatListViewModel
import app.chat.list.viewmodel.ViewModelFactory
import app.ui.statusbar.rom.StatusBarUtils
import app.redpack.holder.RedPackHolder as CoinStore
import com.guard.text.codec.core.StringDecoder
import app.newtab.tabs.TabUtils
import app.debug.EventDispatcher
import app.timeout.HandlerCache as DataHolder
import app.ui.base.binding.list.ListFragment
import app.tracking.EventTracker
import o0O00o00.oO0o0o.oOOo0OO
import cn.dwkandroidrwd.hypctsoptic.R

@Route(path = "/chat/fragment/conversationList")
class HomeFragment : ListFragment<HomeBinding, ChatListViewModel>() {

     var isLoaded: Boolean = false
     var ratio = 0.432f
     val animManager: ValueAnimManager by lazy { ValueAnimManager(this) }
     val imWork: IMWork by lazy { IMWork() }

     /**
      * Built on first use. Taps on the child view with id R.id.c3t go to an ItemChildClickListener
      * that holds this fragment.
      */
     val conversationAdapter: HomeListAdapter by lazy {
        HomeListAdapter().apply {
            addChildClickViewIds(R.id.c3t)
            setOnItemChildClickListener(ItemChildClickListener(this@HomeFragment))
        }
    }

    /**
     * Stays unset until something assigns it. onResume checks isInitialized first, so the
     * conversation refresh is skipped until then.
     */
    lateinit var conversationId: String
     /**
      * Cleared by openFirstPacket after it opens the first item's dialog.
      */
     var redPacketPending = false

    override fun getLayoutId(): Int = R.layout.bft

    /**
     * The ViewModel is scoped to the host activity, so repeat calls return the same instance. That
     * instance is shared with other fragments of the activity and outlives view recreation.
     */
    override fun createViewModel(): ChatListViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ChatListViewModel::class.java)
    }

    override fun bindViews() {
    }

    /**
     * The loading state is shown before the first load is launched, so the layout shows loading
     * until LoadMessagesCoroutine replaces it.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // 绑定 ViewModel 到 XML 布局
        binding.setViewModel(createViewModel())

        // 初始化 RecyclerView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = conversationAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // 绑定列表状态
        viewModel.showEmptyState.set(true)

        // 滚动到底部监听
        binding.recyclerView.addOnScrollListener(BottomScrollListener(this))

        // 监听数值变化，达到 3000 时显示动画
        CoinStore.counter.observe(viewLifecycleOwner, Observer { result ->
            binding.coinText.text = result.toString()
            if (CoinStore.counter.value != null) {
                // The cast assumes the counter holds an Int. With 3000 or more the animation is
                // shown, while 2999 hides it and cancels it.
                val km = CoinStore.counter.value as Int
                binding.lottieView.apply {
                    if (km.toInt() >= 3000) {
                        visibility = View.VISIBLE
                        // Starting playback only when not already animating keeps repeated updates
                        // at or above 3000 from restarting the animation.
                        if(!isAnimating()){
                            playAnimation()
                        }
                    } else {
                        visibility = View.GONE
                        cancelAnimation()
                    }
                }
            } else {
                binding.lottieView.apply {
                    visibility = View.GONE
                    cancelAnimation()
                }
            }
        })
        // Scrolls to the last row, for example index 4 of 5 items. The non-empty check avoids
        // targeting position -1.
        viewModel.refreshDoneEvent.observe(viewLifecycleOwner, Observer { event ->
            if (event && conversationAdapter.data.isNotEmpty()) {
                binding.recyclerView.smoothScrollToPosition(conversationAdapter.data.size - 1)
            }
        })
        // Each pull-down launches a fresh load in lifecycleScope, so it is cancelled when the
        // fragment's lifecycle ends.
        binding.stateLayout.onRefresh { _, _ ->
            lifecycleScope.launch {
                LoadMessagesCoroutine(this@HomeFragment)()
            }
        }
        binding.stateLayout.showLoading()
        lifecycleScope.launch { LoadMessagesCoroutine(this@HomeFragment)() }
    }
    /**
     * Requires a non-empty list whose first item is a MessageItem. Otherwise the index or the cast
     * throws before the dialog opens.
     */
    fun openFirstPacket(){
        val mode = this.conversationAdapter.data[0] as MessageItem
        showRedPacketDialog(mode, 0,true)
        this.redPacketPending = false
    }
    /**
     * key is passed through unchanged to AwardAdLauncher along with the entry and
     * singleConversation.
     */
    fun showRedPacketDialog(
        entry: MessageItem,
        key: Int,
        singleConversation: Boolean
    ) {
        // 如果红包已点击，直接返回
        if (entry.readState.get() == MsgReadState.CLICK.state) {
            return
        }
        // New-packet items and all other types report different events before the dialog opens.
        if (entry.type == MsgType.NEW_PACKET.type) {
            EventDispatcher.onEventWithParams(oOOo0OO.ooO0Oo(byteArrayOf(), 130))
        }else{
            EventDispatcher.onEventWithParams(oOOo0OO.ooO0Oo(byteArrayOf(), 74))
        }

        val dialog = OpenRedPacketDialogFragment(singleConversation)
        dialog.redPacket = entry
        // Only a result of 1 counts as opened. Any other value closes the dialog without an event
        // or award.
        dialog.resultCallback = { result ->
            if (result == 1) {
                if (entry.type == MsgType.NEW_PACKET.type) {
                    EventDispatcher.onEventWithParams(StringDecoder.decode(byteArrayOf(), 112))
                }else{
                    EventDispatcher.onEventWithParams(StringDecoder.decode(byteArrayOf(), 102))
                }
                // The award launcher runs 200 ms later on the list view's message queue, not
                // inside the callback.
                binding.recyclerView.postDelayed(AwardAdLauncher(this, entry, key, singleConversation), 200)
            }
        }
        // Uses the child fragment manager, so the dialog belongs to this fragment rather than to
        // the activity.
        dialog.show(childFragmentManager, StringDecoder.decode(byteArrayOf(), 207))
    }

    /**
     * Reports an event on load and wires the chat button, which reports its own event and then
     * navigates through ARouter with one string extra.
     */
    override fun loadData() {
        EventDispatcher.onEventWithParams(StringDecoder.decode(byteArrayOf(), 80))
        binding.chatButton.setOnClickListener {
            EventDispatcher.onEventWithParams(StringDecoder.decode(byteArrayOf(), 72))
            val safeContext = requireActivity() // 确保绝不为 null
            val SOURCE = StringDecoder.decode(byteArrayOf(), 227)
            ARouter.getInstance()
                .build(oOOo0OO.ooO0Oo(byteArrayOf(), 64))
                .withString(oOOo0OO.ooO0Oo(byteArrayOf(), 124), SOURCE)
                .navigation(safeContext)
        }
    }



    override fun onResume() {
        super.onResume()
        if (::conversationId.isInitialized) {
            // Copies the id into a local before launching, so the coroutine refreshes the value
            // seen at resume time.
            val targetId = conversationId
            viewModel.scope.launch {
                viewModel.refreshConversation(targetId)
            }
            TabUtils.broadcastTabChange(requireContext(), 900, 0)
        }
        // Runs on every resume, whether or not a conversation id is set.
        StatusBarUtils.setStatusBarLightMode(requireActivity(), true)
    }
    /**
     * Runs on the main thread. indexOfLast gives -1 when no item is a MessageItem, and
     * getOrNull(-1) then yields null and the handler returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openRedPacketEvent(event: ChatTextSource) {
        val position = conversationAdapter.data.indexOfLast { it is MessageItem }
        val lastMessageEntry = conversationAdapter.data.getOrNull(position) as? MessageItem ?: return

        // 单例懒加载
        if (DataHolder.instance == null) {
            DataHolder.instance = DataHolder()
        }
        val cache = DataHolder.instance!!
        cache.put(oOOo0OO.ooO0Oo(byteArrayOf(), 213), lastMessageEntry)
        val infoKey = oOOo0OO.ooO0Oo(byteArrayOf(), 83)
        val redPacketSource: ChatTextSource? = event
        cache.put(
            infoKey,
            RedPacketInfo(redPacketSource!!.displayName, redPacketSource.unreadCount, redPacketSource.subtitle)
        )
        val context = requireContext()
        EventTracker.onEvent(context, StringDecoder.decode(byteArrayOf(), 16))
        viewModel.onMessageClicked(lastMessageEntry, true)
        // 直接更新，不创建新对象
        val adapter = conversationAdapter
        // The entry is marked clicked here, so a later showRedPacketDialog call for it returns at
        // once.
        lastMessageEntry.readState.set(MsgReadState.CLICK.state)
        // The same object is written back so the adapter can rebind the changed row without
        // replacing the item.
        if (position < adapter.data.size) {
            adapter.data[position] = lastMessageEntry
            adapter.notifyItemChanged(position)
        }
    }
    override fun releaseResources() {
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val INITIAL_INDEX = 0
    }

}
