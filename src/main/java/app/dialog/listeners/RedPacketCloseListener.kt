/*
 * Closes the red-packet dialog on click: it sets result code -2, then dismisses with state loss
 * allowed.
 */
package app.dialog.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCloseListener(val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
