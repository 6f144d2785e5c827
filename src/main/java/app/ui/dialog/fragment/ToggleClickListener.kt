/*
 * Opens or closes a menu popup anchored on an image button, depending on whether it is already
 * showing. Each branch records a string through the ad logger before acting. Opening also disables
 * the button, and PopupDismissListener in this package re-enables a button after a dismissal.
 */
package app.ui.dialog.fragment

import android.view.View
import android.widget.ImageView
import app.async.callbacks.AppConstants
import app.ui.main.home.dialog.fragment.popup.DialogBuilder as MenuPopup

class ToggleClickListener(
    val popup: MenuPopup,
    val button: ImageView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The popup's current visibility picks the branch, so one listener serves for both opening
        // and closing.
        if (!popup.isShowing()) {
            val logger = AppConstants.getAdLogger()
            // Decode the obfuscated string
            val bs = ByteArray(1)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 0x16).toByte()
            logger.record(String(bs, Charsets.UTF_8))
            popup.showAt(button, 2, 0)
            // Disabling the anchor after showing blocks further clicks on it while the popup is
            // open.
            button.isEnabled = false
        } else {
            val logger = AppConstants.getAdLogger()
            // Decode the obfuscated string
            val bs = ByteArray(1)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 0xb9).toByte()
            logger.record(String(bs, Charsets.UTF_8))
            // The button is not re-enabled here, only through whatever reacts to the dismissal.
            popup.dismiss()
        }
    }
}
