/*
 * Binds each row's selection icon. Every item is cast to SelectableItem; a selected item shows the
 * enabled selected icon and any other shows the disabled unselected one. Taps on item_click_area
 * go to the adapter's child-click listener.
 */
package app.withdraw.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import cn.running.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.toast.UiState
import app.databinding.EmptyViewBinding

class WithdrawAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_withdraw) {

    init {
        addChildClickViewIds(R.id.item_click_area)
    }

    /**
     * Returning a data-binding holder is what lets convert cast every holder to
     * BaseDataBindingHolder.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val binding = holder as BaseDataBindingHolder<*>
        // An item of any other type throws ClassCastException here.
        val state = with(item as SelectableItem) {
            when {
                selected -> {
                    val selectedView = binding.dataBinding as EmptyViewBinding?
                    selectedView?.ivSelect?.setImageResource(R.drawable.ic_withdraw_selected)
                    selectedView?.ivSelect?.isEnabled = true
                    UiState.Success(Unit)
                }

                else -> {
                    UiState.Empty
                }
            }
        }

        when (state) {
            is UiState.Success<*> -> {
                // 这里不需要额外操作
            }

            // Both the icon and the enabled state are reset here, because a recycled holder may
            // still show an earlier selected row. If the binding is null, nothing is changed.
            UiState.Empty -> {
                val emptyView = binding.dataBinding as EmptyViewBinding?
                emptyView?.ivSelect?.setImageResource(R.drawable.ic_withdraw_unselected)
                emptyView?.ivSelect?.isEnabled = false
            }
        }

    }
}
