/*
 * Forwards a row click to ItemClickListener with the binder's MultiTypeAdapter, the clicked view
 * and the holder's current position.
 */
package app.list.adapter

import android.view.View
import app.list.click.ItemClickListener
import app.list.holder.BaseViewHolder2

class ItemClickDispatcher<T, VH : BaseViewHolder2<T>>(
    private val listener: ItemClickListener,
    private val adapter: BaseListAdapter<T, VH>,
    private val holder: VH
) : View.OnClickListener {

    override fun onClick(v: View) {
        // adapterPosition is read on each click, so it follows moves; it can be
        // RecyclerView.NO_POSITION once the holder is removed.
        listener.onItemClick(adapter.adapter, v, holder.adapterPosition)
    }
}
