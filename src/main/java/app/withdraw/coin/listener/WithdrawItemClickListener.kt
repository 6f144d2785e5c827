/*
 * Makes the clicked coin entry the only selected one, redraws the list and reports its money when
 * present.
 */
package app.withdraw.coin.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import o0O00o00.oO0o0o.oOOo0OO

class WithdrawItemClickListener(val fragment: WithDrawCoinFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clearing the old selection first keeps at most one entry selected; clicking the selected
        // entry clears it and sets it again.
        fragment.coinList.find { it.selected }?.selected = false
        fragment.coinList[position].selected = true
        adapter.notifyDataSetChanged()
        // If info or money is null, no event is reported.
        fragment.coinList[position].info?.money?.let {
            fragment.reportEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 5), it)
        }
    }
}
