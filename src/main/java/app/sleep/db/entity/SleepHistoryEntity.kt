/*
 * List row for a multi-type adapter: itemType chooses the layout; content and date are text.
 */
package app.sleep.db.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SleepHistoryEntity(
    override val itemType: Int,
    val content: String,
    val date: String) : MultiItemEntity {
    fun MultiItemEntity(): Int {
        return itemType
    }
}
