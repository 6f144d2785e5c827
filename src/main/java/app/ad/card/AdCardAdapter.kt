/*
 * Binds AdItem rows in a multi-type list, choosing each row's layout by viewType and filling the
 * check icon, money text and coin text through data binding.
 */
package app.ad.card

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.feature.home.reward.databinding.AdItemBinding
import app.feature.home.reward.list.model.AdItem
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AdCardAdapter :
        BaseMultiItemQuickAdapter<AdItem, BaseDataBindingHolder<ViewDataBinding>>() {

    /**
     * Items of type 1 and type 10 each get their own layout, and taps on n9l views inside a row
     * are reported as child clicks.
     */
    init {
        addItemType(
                1,
                R.layout.jiz
        )
        addItemType(
                10,
                R.layout.j8z
        )
        addChildClickViewIds(R.id.n9l)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: AdItem) {
        val adItem = item as AdItem
        // Only type 1 is filled in here, so type 10 rows show their layout as inflated.
        when (adItem.viewType) {
            1 -> {
                val binding = holder.dataBinding as? AdItemBinding
                if (adItem.checked) {
                    binding?.ivCheck?.setImageResource(R.drawable.si_)
                } else {
                    binding?.ivCheck?.setImageResource(R.drawable.nzn)
                }
                binding?.tvMoney?.text = adItem.reward?.money ?: "20"
                // Coins parse as an integer and divide by 10000 with truncation: "125000" shows
                // 12, and missing or unparsable coins show 0.
                binding?.tvCoins?.text = ("" + (adItem.reward?.coins?.toIntOrNull() ?: 0) / 10000)
            }
        }
    }
}
