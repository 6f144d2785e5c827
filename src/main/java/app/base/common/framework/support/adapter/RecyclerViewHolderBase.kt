package app.base.common.framework.support.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list item holder over the data binding of its view. */
abstract class RecyclerViewHolderBase(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(data: Any?, position: Int)
}
