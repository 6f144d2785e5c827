/*
 * Shows TrackKey items in one of three row layouts, picked by each item's view type. Type 0 fills
 * only a time field with the value, and type 1 fills a name and a value.
 */
package app.feature.water.ui.main.progress.adapter

import app.timeline.TrackKey
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WaterMultiItemAdapter : BaseMultiItemQuickAdapter<TrackKey, BaseViewHolder>() {
    init {
        // The keys 0, 1 and 2 must match the item types the TrackKey items report, or rows get no
        // registered layout.
        addItemType(0, R.layout.y7n)
        addItemType(1, R.layout.qu1)
        addItemType(2, R.layout.x3p)
    }

    override fun convert(holder: BaseViewHolder, item: TrackKey) {
        val trackKey = item as TrackKey
        // View type 2 has no bound fields
        when(holder.getItemViewType()) {
            0 -> {
                holder.setText(com.qq.e.R.id.time, trackKey.value)
            }
            1 -> {
                holder.setText(R.id.bwc, trackKey.name)
                holder.setText(R.id.gi_, trackKey.value)
            }
        }
    }
}
