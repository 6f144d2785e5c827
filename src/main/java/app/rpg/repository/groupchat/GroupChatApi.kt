/*
 * Declares the contract for group-chat data: reading and removing chats, paging messages, counting
 * unread items and listing groups. Most calls return flows of LoadResult, so callers receive
 * success or error values from one stream.
 */
package app.rpg.repository.groupchat

import app.repo.result.LoadResult
import app.exchange.payload.DeviceDetail
import app.exchange.payload.Message2
import kotlinx.coroutines.flow.Flow

interface GroupChatApi {
    fun getCache(): Message2?
    fun removeChat(chatId: String)
    fun observeMemberStatus(chatId: String): Flow<LoadResult<Boolean>>
    suspend fun loadPagedList(chatId: String, leastId: Int, count: Int, topN: Int): Flow<LoadResult<List<Message2>?>>
    suspend fun fetchUnreadCount(chatId: String): Flow<LoadResult<Int?>>
    suspend fun fetchCount(unread: Int, mention: Int): Flow<LoadResult<Int?>>
    suspend fun fetchGroups(): Flow<LoadResult<List<DeviceDetail>?>>
    fun setSyncEnabled(sync: Boolean)
}
