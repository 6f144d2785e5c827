/*
 * Shows PayStatus entries in a RecyclerView, one row per entry with the order's points, styled by
 * its state. Each holder sets up a debounced click once, which looks up the item at click time and
 * passes it to the adapter's item click listener. bindItem fills the text and picks one of three
 * color and divider styles.
 */
package app.ui.status.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.core.common.di.holder.AppComponentHolder
import app.login.nav.debounceClicks
import app.ui.base.binding.list.BindingAdapter
import app.wallet.databinding.ItemStatusBinding
import cn.dwkandroidrwd.hypctsoptic.R

class WalletItemAdapter : BindingAdapter<PayStatus>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent only
        // lets the row's layout params resolve.
        return ItemViewHolder(inflater.inflate(R.layout.ul2, parent, false))
    }

    /**
     * Inner so the holder can read the adapter's mItemClickListener and viewModel().
     */
    inner class ItemViewHolder(itemView: View) : BindingViewHolder<PayStatus>(itemView) {
        init {
            // Set once per holder rather than on each bind. The item is read by the current
            // position, so a recycled holder reports the row it now shows. With no listener set,
            // clicks are ignored.
            itemView.debounceClicks { view ->
                mItemClickListener?.let { listener ->
                    val item = viewModel().items()[position] as PayStatus
                    // Pending orders are not clickable
                    if (!item.order.isPending()) {
                        listener.onItemClick(view, position, item)
                    }
                }
            }

        }

        override fun bindItem(item: PayStatus) {
            (binding as ItemStatusBinding).tvValue.text = item.order.points().toString()
            // Pending is checked before paid, so a pending order that is also paid gets the first
            // style. An order that is neither gets the third style. The label always takes the
            // same color as the value.
            if (item.order.isPending()) {
                (binding as ItemStatusBinding).tvValue.setTextColor(AppComponentHolder.baseAppComponent.application().resources.getColor(R.color.y1d))
                (binding as ItemStatusBinding).tvLabel.setTextColor(AppComponentHolder.baseAppComponent.application().resources.getColor(R.color.y1d))
                (binding as ItemStatusBinding).divider.setBackgroundResource(R.drawable.gkc)
            } else if (item.paid) {
                (binding as ItemStatusBinding).tvValue.setTextColor(AppComponentHolder.baseAppComponent.application().resources.getColor(R.color.cpx))
                (binding as ItemStatusBinding).tvLabel.setTextColor(AppComponentHolder.baseAppComponent.application().resources.getColor(R.color.cpx))
                (binding as ItemStatusBinding).divider.setBackgroundResource(R.drawable.mln)
            } else {
                (binding as ItemStatusBinding).tvValue.setTextColor(AppComponentHolder.baseAppComponent.application().resources.getColor(R.color.pwu))
                (binding as ItemStatusBinding).tvLabel.setTextColor(AppComponentHolder.baseAppComponent.application().resources.getColor(R.color.pwu))
                (binding as ItemStatusBinding).divider.setBackgroundResource(R.drawable.rix)
            }
        }
    }
}
