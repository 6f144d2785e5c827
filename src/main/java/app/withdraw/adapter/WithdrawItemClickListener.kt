package app.withdraw.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import oo0000o0.o000o00o.oOoOoO0o.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o

class WithdrawItemClickListener(private val withdrawView: CommonWithdrawView) : oOoOoO0o {
    override fun oOoOoO0o(
        adapter: BaseQuickAdapter<Any?, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        withdrawView.listener?.onSelect(position)
    }
}
