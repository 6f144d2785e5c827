/*
 * Binds each ToggleFlags row to an icon and, for a selected row, plays an animation anchored to
 * that icon inside the host fragment's root view. The adapter only makes RedpackViewHolder
 * instances; each holder reads its item's flags at bind time. The icon must have a real position
 * before the animation can be placed, so a holder that is not laid out yet waits for its next
 * layout pass through RedpackLayoutListener. Both paths share one fragment field: the animation
 * view they attach is stored in contentView, and the previous one is detached first.
 */
package app.mine.redpack.ui

import android.view.View
import android.view.ViewGroup
import app.display.dpToPx
import app.image.ImageLoader
import app.list.adapter.SingleLayoutListAdapter
import app.list.holder.BaseViewHolder2
import app.list.holder.BindingViewHolder
import app.mine.databinding.RedpackItemBinding
import app.wallet.adapter.flag.ToggleFlags
import app.util.strings.StringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.rpg.main.ui.mine.MineFragment

class RedpackAdapter(viewType: Int, layoutResId: Int, private val host: MineFragment.RedpackHost) :
    SingleLayoutListAdapter<ToggleFlags>(layoutResId) {

    override fun createViewHolder(view: View): BaseViewHolder2<ToggleFlags> {
        // The same inflated view is passed for both view parameters; only itemView reaches the
        // base holder.
        return RedpackViewHolder(this, view, view)
    }

    class RedpackViewHolder(
        private val adapter: RedpackAdapter,
        view: View,
        itemView: View
    ) : BindingViewHolder<ToggleFlags, RedpackItemBinding>(itemView) {

        override fun bindItem(item: ToggleFlags) {
            // The base holder's binding is cast so the icon field can be reached.
            val binding = binding as RedpackItemBinding
            // The expanded flag alone picks which drawable the icon shows; it is set again on
            // every bind, so a reused holder never keeps a stale image.
            if (item.expanded) {
                ImageLoader.requestManagerOf(binding.icon)
                    .load(R.drawable.tcr)
                    .into(binding.icon)
            } else {
                ImageLoader.requestManagerOf(binding.icon)
                    .load(R.drawable.r1_)
                    .into(binding.icon)
            }

            // Only selected items start the animation; unselected rows just get their icon.
            if (item.selected) {
                val rootView = binding.root
                // The icon's position is valid only after layout with none pending, so the
                // animation starts now only in that case; otherwise it waits for the next layout.
                if (rootView.isLaidOut && !rootView.isLayoutRequested) {
                    val config = MineFragment.getConfigOf(adapter.host.fragment)
                    // Detaching the old contentView before storing the new one leaves at most one
                    // animation view attached per fragment.
                    config.detachView(adapter.host.fragment.contentView)
                    // The three offsets are given in dp and turned into pixels, for example
                    // dpToPx(60.0f), so placement scales with screen density.
                    adapter.host.fragment.contentView =
                        MineFragment.getConfigOf(adapter.host.fragment).attachAnimation(
                            (MineFragment.getBinding(adapter.host.fragment).root
                                ?: throw NullPointerException(
                                    StringDecoder.decode(
                                        byteArrayOf(), 186
                                    )
                                )) as ViewGroup,
                            binding.icon,
                            dpToPx(-88.0f),
                            dpToPx(20.0f),
                            dpToPx(60.0f)
                        )
                } else {
                    rootView.addOnLayoutChangeListener(
                        RedpackLayoutListener(binding, this)
                    )
                }
            }
        }

        /**
         * Holds the binding and holder so the same animation can start once the row has been laid
         * out.
         */
        private class RedpackLayoutListener(
            private val binding: RedpackItemBinding,
            private val holder: RedpackViewHolder
        ) : View.OnLayoutChangeListener {

            override fun onLayoutChange(
                v: View,
                left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removing itself first makes the listener fire only once, even though every
                // deferred bind adds a new one.
                v.removeOnLayoutChangeListener(this)
                val config = MineFragment.getConfigOf(holder.adapter.host.fragment)
                config.detachView(holder.adapter.host.fragment.contentView)
                holder.adapter.host.fragment.contentView =
                    MineFragment.getConfigOf(holder.adapter.host.fragment).attachAnimation(
                        (MineFragment.getBinding(holder.adapter.host.fragment).root
                            ?: throw NullPointerException(
                                StringDecoder.decode(
                                    byteArrayOf(), 112
                                )
                            )) as ViewGroup,
                        binding.icon,
                        dpToPx(-88.0f),
                        dpToPx(20.0f),
                        dpToPx(60.0f)
                    )
            }
        }
    }
}
