/*
 * Binds each ranking reward wrapper into a data-bound row. The selected flag picks one of two
 * icons. The reward's money string fills one text, and its coin count, scaled down by 10000, sits
 * between two fixed strings in another.
 */
package app.ranking.item

import android.annotation.SuppressLint

import cn.dwkandroidrwd.hypctsoptic.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import app.ranking.model.RankItemWrapper
import app.common.databinding.item.ImageTextHolder

class ImageTextAdapter :
    BaseQuickAdapter<RankItemWrapper, BaseDataBindingHolder<ImageTextHolder>>(R.layout.cu) {
    init {
        // Registers this view id for child clicks, so the adapter's child click listener receives
        // taps on it.
        addChildClickViewIds(R.id.n9l)
    }


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ImageTextHolder>, item: RankItemWrapper) {
        val binding = holder.dataBinding
        if (item.selected) {
            binding?.selectIcon?.setImageResource(R.drawable.g8m)
        } else {
            binding?.selectIcon?.setImageResource(R.drawable.i1g)
        }
        binding?.moneyText?.text = item.info?.money
            ?: oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 14)
        // Coins parse as an Int, and null, non-numeric or out-of-Int-range text becomes 0. Integer
        // division then drops the remainder, so "25000" shows 2.
        binding?.coinsText?.text =
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 155) + ((item.info?.coins
                ?.toIntOrNull() ?: 0) / 10000).toString() + o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 129)
    }
}
