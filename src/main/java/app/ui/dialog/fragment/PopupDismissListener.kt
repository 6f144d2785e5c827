/*
 * When the popup closes, logs a string through the AppConstants instance, then re-enables the
 * button after 200 milliseconds.
 */
package app.ui.dialog.fragment

import android.widget.ImageView
import android.widget.PopupWindow
import app.async.callbacks.AppConstants

class PopupDismissListener(
    val button: ImageView
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val logger = AppConstants.getInstance()
        // Decode the obfuscated string
        val bs = ByteArray(1)
        // With a one-byte array this loop runs from 0 down to 1, so its body never executes and
        // only the index-0 XOR applies.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (0x0b xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8))
        // Re-enabling is posted to the button's queue, not done inside onDismiss.
        button.postDelayed(object : Runnable {
            override fun run() {
                button.isEnabled = true
            }
        }, 200)
    }
}
