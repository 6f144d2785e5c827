package app.ui.status.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exchange.payload.WithdrawRecord
import app.ui.base.binding.list.BindingAdapter
import app.user.binding.ItemViewBinding
import cn.dwkandroidrwd.hypctsoptic.R

// 继承自 BindingAdapter，泛型参数为 WithdrawRecord
class WalletItemAdapter : BindingAdapter<WithdrawRecord>() {
    
    // 重写 onCreateViewHolder 方法用于创建 ItemViewHolder
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // 从 XML 布局文件中填充出一个 View，布局文件为 j3m.xml
        val view = inflater.inflate(R.layout.j3m, parent, false)
        // 返回一个 ItemViewHolder 实例
        return ItemViewHolder(view)
    }

    // 定义 ItemViewHolder 内部类，继承自 BindingViewHolder
    inner class ItemViewHolder(itemView: View) : BindingViewHolder<WithdrawRecord, ItemViewBinding>(itemView) {
        
        // 重写 bind 方法，用于绑定数据到视图
        override fun bindItem(data: WithdrawRecord) {
            // 将 data 转换为 WithdrawRecord 类型
            val item = data as WithdrawRecord
            
            // 将 item 的 amount 设置到 binding 中的 tvAmount
            (binding as ItemViewBinding).tvAmount.text = item.amount
            // 将 item 的 desc 设置到 binding 中的 tvDesc
            (binding as ItemViewBinding).tvDesc.text = item.desc
            // 将 item 的 date 设置到 binding 中的 tvDate
            (binding as ItemViewBinding).tvDate.text = item.date
        }
    }
}
