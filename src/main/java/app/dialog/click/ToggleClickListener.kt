/*
 * Toggles a popup from an ImageView tap. When hidden, the popup is shown at the view and the view
 * is disabled; when showing, it is dismissed. Each branch first records a string rebuilt by a
 * chained XOR pass.
 */
package app.dialog.click

import android.view.View
import android.widget.ImageView
import app.async.callbacks.AppConstants
import app.ui.main.home.dialog.fragment.popup.DialogBuilder

class ToggleClickListener(
    private val popup: DialogBuilder, private val view: ImageView)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!popup.isShowing) {
            //解码
            val bytes = byteArrayOf()
            // The loop runs from the last index down to 1, so each byte is XORed with its still
            // unchanged predecessor. Index 0 is then XORed with 176.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 176).toByte()
			AppConstants.cacheDir.record(String(bytes, Charsets.UTF_8))
            popup.showAt(view, 2, 0)
            // Disabling the view keeps taps from reaching this listener while the popup is open.
            view.isEnabled = false
        } else {
            //解码
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 83).toByte()
			AppConstants.cacheDir.record(String(bytes, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
