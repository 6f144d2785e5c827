/*
 * Handles a click on the result button: it sends an event carrying the view model's ad extras plus
 * one added entry, then runs the fragment's pending callback with true.
 */
package app.ui.fingerprint.result

import android.view.View
import app.debug.EventDispatcher
import app.util.text.codec.ByteStringDecoder
import o0O00o00.oO0o0o.oOOo0OO

class ButtonClickListener(val fragment: FingerResultFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val extras = fragment.viewModel.adExtras.toMutableMap().apply {
            put(ByteStringDecoder.decode(byteArrayOf(), 189), oOOo0OO.ooO0Oo(byteArrayOf(), 194))
        }
        // The event name is decoded in place by xor-chaining its bytes
        val nameBytes = byteArrayOf()
        // The loop runs from the last index down, so each byte is combined with its neighbour
        // before that neighbour changes; index 0 uses a fixed key instead.
        for (i in 16 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 76).toByte()
        EventDispatcher.dispatchEvent(String(nameBytes, Charsets.UTF_8), extras)
        val callback = fragment.pendingCallbacks
        if (callback != null) {
            callback.run(fragment, true)
        }
        // Clearing the callback means a later click only sends the event again.
        fragment.pendingCallbacks = null
    }
}
