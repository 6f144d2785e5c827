package core.app.main.wallet.ui.adapter.item.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.exchange.payload.WithdrawRecord
import app.user.binding.ItemViewBinding
import cn.dwkandroidrwd.hypctsoptic.R

/** A withdraw record row (layout j3m): its amount, description and date. */
class WithdrawRecordBinder : ItemViewBinder<WithdrawRecord, WithdrawRecordBinder.ViewHolder>() {
    class ViewHolder(val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(inflater, R.layout.j3m, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: WithdrawRecord) {
        holder.binding.tvAmount.text = item.amount
        holder.binding.tvDesc.text = item.desc
        holder.binding.tvDate.text = item.date
    }
}
