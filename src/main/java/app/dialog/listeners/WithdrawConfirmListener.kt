/*
 * Handles a click on the withdraw-cash dialog's withdraw path by recording an event name and
 * dismissing the dialog.
 */
package app.dialog.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import app.debug.EventDispatcher
import guard.strings.StringDecoder
import app.util.crypto.strings.ByteStringDecoder

class WithdrawConfirmListener(
    val dialog: WithdrawCashDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val expectedText = StringDecoder.decode(byteArrayOf(), 16)
        val button = dialog.binding.btnWithdraw
        // 比较结果未被使用
        expectedText == button.text
        // The event is recorded and the dialog dismissed on every click, whatever the button text
        // is.
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 160))
        // A plain dismiss with no result code, the same as WithdrawCloseListener.
        dialog.dismiss()
    }
}
