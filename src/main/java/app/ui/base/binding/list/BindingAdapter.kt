/*
 * Binds list rows through data-binding holders: each holder fills its own item, then pending
 * bindings are flushed at once.
 */
package app.ui.base.binding.list

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.ClickableListAdapter

abstract class BindingAdapter<T> : ClickableListAdapter<T, RecyclerView.ViewHolder>() {
    
    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        
        /**
         * The view must be a data-binding layout root; a null result throws when the holder is
         * built.
         */
        val binding: DB = DataBindingUtil.bind<DB>(view)!!
        
        abstract fun bindItem(item: T)
        
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Every holder that subclasses create must be a BindingViewHolder, or this cast throws.
        val binding = holder as BindingViewHolder<T, *>
        binding.bindItem(item)
        binding.binding.executePendingBindings()
    }
}
