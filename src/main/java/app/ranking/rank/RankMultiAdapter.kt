/*
 * Shows rank rows in two layouts, chosen per item by KeyState's itemType. Types 1 and 2 are tied
 * to their layouts at construction, before any binding. Both layouts show a one-based rank number
 * and a check mark driven by the item's enabled flag. Only type 1 also swaps a background
 * drawable.
 */
package app.ranking.rank

import android.view.View
import android.widget.TextView

import cn.dwkandroidrwd.hypctsoptic.R

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.config.state.KeyState
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class RankMultiAdapter : BaseMultiItemQuickAdapter<KeyState, BaseViewHolder>() {

    init {
        // 第一个参数为 item 的 viewType
        // 第二个参数为具体的布局 ID
        addItemType(1, R.layout.xli)
        addItemType(2, R.layout.wqm)
    }

    override fun convert(holder: BaseViewHolder, item: KeyState) {
        when (item.itemType) {
            1 -> {
                val checkOne = holder.getView<View>(R.id.th2)
                val lightHeadOne = holder.getView<View>(R.id.fs4)
                val rankIndexOne=holder.getView<TextView>(R.id.tih)
                // Only the row at layout position 2, which shows rank 3, gets the first drawable;
                // every other type-1 row gets the second.
                lightHeadOne.setBackgroundResource(if (holder.layoutPosition == 2) R.drawable.ksn else R.drawable.xmk)
                checkOne.visibility = if (item.enabled) View.VISIBLE else View.GONE
                // The rank is the layout position plus one, so position 0 shows "1".
                rankIndexOne.text = "${holder.layoutPosition+1}"
            }

            2 -> {
                val checkTwo = holder.getView<View>(R.id.th2)
                val rankIndexTwo=holder.getView<TextView>(R.id.xv5)
                checkTwo.visibility = if (item.enabled) View.VISIBLE else View.GONE
                rankIndexTwo.text = "${holder.layoutPosition+1}"
            }
        }
    }
}
