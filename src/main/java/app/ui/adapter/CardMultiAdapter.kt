/*
 * Maps each ItemData's itemType to one of three layouts and fills in text by type. Type 0 puts
 * subtitle into the time view, and type 1 puts title and subtitle into bwc and gi_.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.ui.model.ItemData
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardMultiAdapter : BaseMultiItemQuickAdapter<ItemData, BaseViewHolder>(){
    init {
        addItemType(0, R.layout.hko)
        addItemType(1, R.layout.vpo)
        addItemType(2, R.layout.mq8)

    }

    override fun convert(holder: BaseViewHolder, item: ItemData) {
        val data = item as ItemData
        when (holder.itemViewType) {
            0 -> {
                holder.setText(com.qq.e.R.id.time, data.subtitle)
            }
            1 -> {
                holder.setText(R.id.bwc, data.title)
                holder.setText(R.id.gi_, data.subtitle)
            }
        }
    }


}
