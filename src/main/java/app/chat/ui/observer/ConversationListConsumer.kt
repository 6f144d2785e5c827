/*
 * Consumes the conversation list for the home fragment. An empty list, or a first entry without a
 * session id, shows the no-data state. Otherwise the first session becomes the current
 * conversation, and the state layout switches back to content. Observers for messages, older
 * messages and session updates are then tied to the fragment's lifecycle, and the IM worker is
 * attached. Finally the messages are loaded and the red-pack coin count is shown.
 */
package app.chat.ui.observer

import app.ad.functional.ConsumerAction
import app.redpack.holder.RedPackHolder
import com.mc.cpyr.chat.bean.ConversationBean
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.chat.work.IMWork
import com.vellafen.baselib.view.state.StateStatus
import app.chat.ui.observer.HomeMessageObserver as SessionObserver

//会话列表的消费者
class ConversationListConsumer(val fragment: HomeFragment) : ConsumerAction<List<ConversationBean>> {
    override fun accept(t: List<ConversationBean>) {
        t as List<*>
        t as List<ConversationBean>
        if (t.isEmpty()) {
            fragment.binding.stateLayout.showNoData(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 138))
        } else {
            t[0].sessionId.let { sessionId ->//取第一个
                //记录第一个会话的id
                if (sessionId == null) {
                    fragment.binding.stateLayout.showNoData(
                        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 50)
                    )
                } else {
                    fragment.conversationId = sessionId
                    val stateLayout = fragment.binding.stateLayout
                    // Only a non-default state is switched back to the content view; a layout
                    // already in its default state is left alone.
                    if (stateLayout.status != StateStatus.DEFAULT) {
                        stateLayout.showView(stateLayout.contentView, null)
                    }
                    fragment.viewModel.messages.observe(
                        fragment,
                        MessageListObserver(fragment)
                    )
                    fragment.viewModel.olderMessages.observe(
                        fragment,
                        HomeDataObserver(fragment)
                    )
                    IMWork.sessionLiveData.observe(fragment, SessionObserver(fragment))

                    val imWork = fragment.imWork
                    fragment.lifecycle.addObserver(imWork)
                    // Uses the id assigned just above, so the non-null assertion holds here.
                    fragment.viewModel.loadMessages(fragment.conversationId!!, 0,false )
                    // A null counter value is shown as 0.
                    fragment.binding.coinText.text =
                        (RedPackHolder.counter.value ?: 0).toString()
                }
            }
        }
    }
}
