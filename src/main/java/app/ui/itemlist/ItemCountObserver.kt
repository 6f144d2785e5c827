/*
 * Refreshes a single adapter row when the observed position changes; the value is cast to Int,
 * null becomes -1, and negative or out-of-range positions are ignored.
 */
package app.ui.itemlist

import androidx.lifecycle.Observer

/**
 * 条目位置变化：位置有效时通知适配器刷新该项，值为 null 时按 -1 处理并跳过
 */
internal class ItemCountObserver<T>(private val fragment: ItemListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val count = (value as Int?) ?: -1
        val size = fragment.sharedModel.data.size
        if (count >= 0 && size > count) fragment.sharedModel.notifyItemChanged(
            count,
        )
    }
}
