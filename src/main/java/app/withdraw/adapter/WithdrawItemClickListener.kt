/*
 * Passes the tapped row's adapter position to the wrapped CommonWithdrawView listener's onSelect.
 */
package app.withdraw.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.chad.library.adapter.base.listener.OnItemClickListener

class WithdrawItemClickListener(private val withdrawView: CommonWithdrawView) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The adapter and clicked view are ignored, and nothing happens when no listener is set.
        withdrawView.listener?.onSelect(position)
    }
}
