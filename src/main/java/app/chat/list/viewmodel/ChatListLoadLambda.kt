/*
 * Fetches group chats from the view model's repository and passes them to a callback as
 * ConversationBean objects. Each emission is handled separately: a successful non-empty list is
 * mapped and delivered, a result reporting empty delivers an empty list, and anything else is
 * dropped, so the callback may run more than once.
 */
package app.chat.list.viewmodel

import app.exchange.payload.DeviceDetail
import app.repo.result.LoadResult
import app.ad.functional.ConsumerAction
import com.mc.cpyr.chat.bean.ConversationBean
import kotlinx.coroutines.flow.FlowCollector

class ChatListLoadLambda(
    private val viewModel: ChatListViewModel,
    private val callback: ConsumerAction<List<ConversationBean>>,
) {

    /**
     * Suspends until the fetch flow completes, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        viewModel.repository.getGroupChat().fetchGroups()
            .collect(object : FlowCollector<LoadResult<List<DeviceDetail>?>> {
                override suspend fun emit(value: LoadResult<List<DeviceDetail>?>) {
                    if (value.isSuccess()) {
                        val list = value.data
                        // A successful but null or empty list falls through to the empty check
                        // below.
                        if (list != null && list.size > 0) {
                            val result = ArrayList<ConversationBean>()
                            list.forEach {
                                result.add(
                                    ConversationBean(
                                        it.pid,
                                        it.sessionId.toString(),
                                        it.sessionName,
                                        it.sessionIcon
                                    )
                                )
                            }
                            callback.accept(result)
                            // Ends this emission so the empty check below cannot also fire.
                            return
                        }
                    }
                    // An empty result still delivers an empty list.
                    if (value.isEmpty()) {
                        callback.accept(ArrayList())
                    }
                }
            })
    }
}
