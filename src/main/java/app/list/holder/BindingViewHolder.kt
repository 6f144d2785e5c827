/*
 * Data-binding holder: bind runs bindItem, then applies pending bindings at once so the row shows
 * the new item before layout.
 */
package app.list.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BindingViewHolder<T, DB : ViewDataBinding>(v: View) : BaseViewHolder2<T>(v) {

    /**
     * Throws at construction if the view was not inflated from a data-binding layout.
     */
    val binding: DB = DataBindingUtil.bind<DB>(v)!!

    override fun bind(item: T) {
        bindItem(item)
        binding.executePendingBindings()
    }

    abstract fun bindItem(item: T)
}
