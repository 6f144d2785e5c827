/*
 * Records an event name through EventDispatcher, then closes the withdraw-cash dialog with a plain
 * dismiss.
 */
package app.dialog.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import app.debug.EventDispatcher
import app.util.crypto.strings.ByteStringDecoder

/**
 * 提现弹窗关闭点击监听
 */
class WithdrawCloseListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 81))
        // Unlike the red-packet listeners, this sets no result code and does not tolerate state
        // loss.
        dialog.dismiss()
    }
}
