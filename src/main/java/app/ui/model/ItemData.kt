/*
 * Row data for CardMultiAdapter, where itemType picks the row's layout.
 */
package app.ui.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ItemData(override val itemType: Int, val title: String, val subtitle: String) : MultiItemEntity
