/*
 * Behaves the same as RedPacketCloseListener: it sets result code -2, then dismisses even if the
 * dialog's state was already saved.
 */
package app.dialog.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * 处理红包弹窗的点击事件，关闭弹窗
 */
class RedPacketDismissListener(val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
