/*
 * MultiType item binders whose view holders wrap a data-binding object and fill it from each item.
 */
package com.app.api.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BindingAdapter<T> :
    ItemViewBinder<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The non-null assertion throws if the item view was not inflated from a data-binding
         * layout.
         */
        val binding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bind(item: T)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Unchecked cast: every holder this binder creates must extend BindingViewHolder.
        val bindingHolder = holder as BindingViewHolder<T, *>
        bindingHolder.bind(item)
        // Applies pending binding changes at once, so the row shows the new item before it is
        // drawn.
        bindingHolder.binding.executePendingBindings()
    }

}
