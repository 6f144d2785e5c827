/*
 * When a popup closes, logs a string rebuilt by a chained XOR pass, then re-enables the given
 * ImageView after 200 ms.
 */
package app.dialog.click

import android.widget.ImageView
import android.widget.PopupWindow
import app.async.callbacks.AppConstants

class DismissEnableListener(private val target: ImageView) : PopupWindow.OnDismissListener{
    override fun onDismiss() {
        //解码
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (181 xor bytes[0].toInt()).toByte()
		AppConstants.getCacheDir().log(String(bytes, Charsets.UTF_8))

        // Posted through the view, so the re-enable runs on its UI thread once the 200 ms delay
        // has passed.
        target.postDelayed({ target.isEnabled = true }, 200)
    }
}
