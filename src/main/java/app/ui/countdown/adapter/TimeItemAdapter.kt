/*
 * Binds TimeItem rows to three layouts, one registered for each view type from 0 to 2. convert
 * fills views by type: type 0 sets only the time text, type 1 sets title and time, and type 2 gets
 * no text in convert, so its layout shows as inflated.
 */
package app.ui.countdown.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.ui.countdown.model.TimeItem
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 时间列表适配器
 */
class TimeItemAdapter : BaseMultiItemQuickAdapter<TimeItem, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.z2i)
        addItemType(1, R.layout.fco)
        addItemType(2, R.layout.lt_)
    }

    override fun convert(holder: BaseViewHolder, item: TimeItem) {
        // The view type is the item's itemType, which is TimeItem.type.
        when (holder.itemViewType) {
            // 时间项
            0 -> {
                holder.setText(com.qq.e.R.id.time, item.time)
            }

            // 标题加时间项
            1 -> {
                holder.setText(R.id.bwc, item.title)
                holder.setText(R.id.gi_, item.time)
            }
        }
    }
}
