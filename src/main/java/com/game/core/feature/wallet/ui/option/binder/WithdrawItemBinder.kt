package com.game.core.feature.wallet.ui.option.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.wallet.bind.WalletItemState
import app.wallet.databinding.ItemStatusBinding
import cn.dwkandroidrwd.hypctsoptic.R

/** A withdraw option of the wallet (layout ul2): its amount; a tap hands the option to [onItemClick]. */
class WithdrawItemBinder : ItemViewBinder<WalletItemState, WithdrawItemBinder.ViewHolder>() {
    var onItemClick: ((WalletItemState) -> Unit)? = null

    class ViewHolder(val binding: ItemStatusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(inflater, R.layout.ul2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: WalletItemState) {
        holder.binding.tvValue.text = item.item.amount
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
