package app.common.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A list item that names the layout it is shown with; the layout is its item type in a multi-type adapter. */
interface LayoutProvider : MultiItemEntity {
    val layoutId: Int

    override val itemType: Int
        get() = layoutId
}
