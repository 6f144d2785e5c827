package app.page.dao

import app.rpg.repository.GroupChatInfoEntity
import app.rpg.repository.GroupChatModel

interface SessionContract {
    fun chatIds(): List<GroupChatModel>
    fun findGroupInfo(chatId: String, type: String): GroupChatInfoEntity?
    fun delete()
}
