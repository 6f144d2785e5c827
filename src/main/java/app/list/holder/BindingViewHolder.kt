package app.list.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil as AdManagerHolder

abstract class BindingViewHolder<T, DB : ViewDataBinding>(v: View) : BaseViewHolder2<T>(v) {

    val binding: DB = AdManagerHolder.bind(v)!! as DB

    override fun bind(item: T) {
        bindItem(item)
        binding.o0O00o00()
    }

    abstract fun bindItem(item: T)
}
