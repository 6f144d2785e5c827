package app.withdraw.adapter

import android.view.View
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView

/**
 * Forwards any click to the wrapped view's listener as onDismiss. Nothing happens when that
 * listener is null.
 */
class WithdrawClickListener(private val view: CommonWithdrawView) : View.OnClickListener{
    override fun onClick(v: View?) {
        view.listener?.onDismiss()
    }
}
