package app.sleep.db.entity

import com.chad.library.adapter.base.entity.MultiItemEntity as oOoOoO0o

data class SleepHistoryEntity(
    override val itemType: Int,
    val content: String,
    val date: String) : oOoOoO0o {
    fun oOoOoO0o(): Int {
        return itemType
    }
}
