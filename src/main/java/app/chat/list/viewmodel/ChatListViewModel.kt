/*
 * Loads paged chat messages from the repository's group chat source and sorts them into two
 * LiveData lists: first pages go to messages and later pages to olderMessages. Each Message2
 * becomes an item or a detail entry depending on its type. A click sets the item's observable read
 * state first, then sends it through fetchCount in a coroutine. pageIndex is shared across load
 * calls.
 */
package app.chat.list.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import app.ad.functional.ConsumerAction
import app.common.adapter.LayoutProvider
import com.mc.cpyr.chat.bean.ConversationBean
import app.exchange.payload.Message2
import app.message.item.model.MessageItem
import app.message.item.model.MsgItem
import app.message.item.model.toDetail
import app.message.item.model.toItem
import app.rpg.repository.RpgRepository
import app.toast2.showToast
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class ChatListViewModel(repository: RpgRepository) : ChatViewModelBase(repository) {
    val messages = MutableLiveData<List<LayoutProvider>>()
    val olderMessages = MutableLiveData<List<LayoutProvider>>()
    private var lastClickTime = 0L
    /**
     * Only loadMessages changes this: a call without loadMore resets it to 1 and each loadMore
     * call adds one, so an initial load followed by two load-more calls requests pages 1, 2 and 3.
     */
    private var pageIndex = 1
    val showEmptyState by lazy { ObservableBoolean(true) }
    val refreshingState by lazy { ObservableBoolean(false) }
    val refreshDoneEvent by lazy { MutableLiveData(false) }

    // Shows the hint only when the previous call was more than two seconds ago
    fun showToast(appContext: Context) {
        val curTime = System.currentTimeMillis()
        if (curTime - lastClickTime > 2000) {
            showToast(appContext.getString(R.string.bcv))
        }
        // Updated even when no toast is shown, so calls repeated less than two seconds apart keep
        // holding the toast back.
        lastClickTime = curTime
    }

    fun onMessageClicked(item: LayoutProvider, hasAttachments: Boolean) {
        if (item is MsgItem) {
            item.isRead.set(MsgReadState.READ.state)
            scope.launch {
                // The empty collect only runs the flow so the state reaches the repository; the
                // result is discarded.
                repository.getGroupChat().fetchCount(item.mid, item.isRead.get()).collect {}
            }
        } else if (item is MessageItem) {
            // A MessageItem with attachments is marked CLICK instead of READ.
            val state = if (hasAttachments) {
                MsgReadState.CLICK.state
            } else {
                MsgReadState.READ.state
            }
            item.readState.set(state)
            scope.launch {
                repository.getGroupChat().fetchCount(item.count, item.readState.get()).collect {}
            }
        }
    }

    fun loadMessages(groupId: String, unixCreate: Int, loadMore: Boolean) {
        scope.launch {
            // The counter changes when the coroutine runs, not at the moment loadMessages is
            // called.
            pageIndex = if (!loadMore) 1 else pageIndex + 1
            repository.getGroupChat().loadPagedList(groupId, unixCreate, pageIndex, 30).collect {
                when {
                    // The target list is chosen by pageIndex: page 1 replaces messages, any later
                    // page goes to olderMessages.
                    it.isSuccess() -> if (pageIndex == 1) {
                        addMessages(it.data!!, false)
                    } else {
                        addMessages(it.data!!, true)
                    }
                    it.isError() -> {
                    }
                }
            }
        }
    }

    /** Loads the user's group chats from the server and hands them to [callback] (ChatListLoadLambda). */
    fun loadMessages(callback: ConsumerAction<List<ConversationBean>>) {
        scope.launch { ChatListLoadLambda(this@ChatListViewModel, callback)() }
    }

    /** Marks the chat's messages read (ChatStatusLambda). */
    suspend fun refreshConversation(chatId: String) = ChatStatusLambda(this, chatId)()

    fun finishRefresh() {
        refreshingState.set(false)
        refreshDoneEvent.setValue(true)
    }

    private fun addMessages(data: List<Message2>?, loadMore: Boolean) {
        // A null or empty page posts nothing, so observers keep the list they already have.
        if (data.isNullOrEmpty()) {
            return
        }
        val newData = arrayListOf<LayoutProvider>()
        data.forEach {
            // Messages of type DEFAULT become items via toItem; every other type becomes a detail
            // via toDetail.
            newData.add(if (MsgType.DEFAULT.type == it.type) it.toItem() else it.toDetail())
        }
        if (loadMore) {
            // postValue lets this update be made from any thread.
            olderMessages.postValue(newData)
        } else {
            messages.postValue(newData)
        }
    }
}
