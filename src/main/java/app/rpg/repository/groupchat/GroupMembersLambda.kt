/*
 * Loads the database rows tagged with this chat id and emits them as Success. An empty result
 * becomes an Error whose message comes from StringDecoder.
 */
package app.rpg.repository.groupchat

import app.repo.result.LoadResult
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import common.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class GroupMembersLambda(
    private val chat: GroupChatImpl,
    private val chatId: String
) {
    suspend operator fun invoke(collector: FlowCollector<LoadResult<List<Any>>>) {
        val list = chat.appDatabase.rpgDao().findByTag(chatId)
        if (list.isNotEmpty())
            collector.emit(LoadResult.Success(value = list))
        else collector.emit(LoadResult.Error(message = StringDecoder.decode(byteArrayOf(), 94)))
    }
}
