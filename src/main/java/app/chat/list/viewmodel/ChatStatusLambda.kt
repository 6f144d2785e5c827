/*
 * Subscribes to member-status updates for one conversation and discards every update, so invoking
 * it only keeps that flow collected.
 */
package app.chat.list.viewmodel

import app.repo.result.LoadResult
import kotlinx.coroutines.flow.FlowCollector

class ChatStatusLambda(
    private val viewModel: ChatListViewModel,
    private val conversationId: String,
) {

    /**
     * Suspends for as long as the status flow keeps emitting.
     */
    suspend operator fun invoke() {
        viewModel.repository.getGroupChat()
            .observeMemberStatus(conversationId)
            .collect(ChatStatusCollector())
    }

    // Consumes the status updates without acting on them.
    class ChatStatusCollector : FlowCollector<LoadResult<Boolean>> {
        override suspend fun emit(value: LoadResult<Boolean>) {
        }
    }
}
