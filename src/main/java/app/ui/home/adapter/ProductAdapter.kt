package app.ui.home.adapter

import app.purse.model.PurseKey
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProductAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.fqb, null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as PurseKey
        holder.setImageResource(R.id.ygz, item.count)
        holder.setText(R.id.qxs, item.name)
        holder.setText(R.id.e41, item.description)
        holder.itemView.setOnClickListener(CategoryClickListener(holder))
    }
}
