/*
 * Handles a tap on the guide's confirm button. It copies the view model's ad extras, adds one
 * entry, dispatches an event through EventDispatcher, and then reports a confirmed result to the
 * fragment's pending callback.
 */
package app.ui.fingerprint.guide

import android.view.View
import app.debug.EventDispatcher

class DialogConfirmClickListener(val fragment: FingerprintGuideFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // toMutableMap builds a new map, so the added entry does not change the view model's
        // extras.
        val extras = fragment.viewModel.adExtras.toMutableMap()
        extras.put(
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 78),
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 168)
        )
        // Event name is decoded in place
        val bytes = byteArrayOf()
        for (index in 16 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 76).toByte()
        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), extras)
        fragment.pendingCallback?.run(fragment, true)
        // Because the callback is cleared after it runs, a second tap still dispatches the event
        // but skips the callback.
        fragment.pendingCallback = null
    }
}
