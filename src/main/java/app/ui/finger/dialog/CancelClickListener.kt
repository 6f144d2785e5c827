/*
 * Handles a tap on the prompt's primary button. It reports code 1 to the fragment's callback and
 * clears it, records a click on the shared ad config, and dispatches an event carrying a copy of
 * the ad extras plus one added entry.
 */
package app.ui.finger.dialog

import android.view.View
import app.text.codec.ByteStringDecoder
import app.debug.EventDispatcher
import o0O00o00.oO0o0o.oOOo0OO

class CancelClickListener(val fragment: FingerPromptFragment) :  View.OnClickListener {

    override fun onClick(v: View?) {
        // The callback is cleared right after running, so a second tap does not report again.
        fragment.callback?.run(fragment, true, 1)
        fragment.callback = null

        fragment.viewModel.adConfig.recordClick()

        // Copying into a new map leaves the view model's own extras unchanged when the entry is
        // added.
        val bundle = fragment.viewModel.adExtras.toMutableMap()
        bundle[oOOo0OO.ooO0Oo(byteArrayOf(), 6)] = ByteStringDecoder.decode(byteArrayOf(), 113)

        // Decode the event name in place
        val bytes = byteArrayOf()
        // Walking down from 16 means each byte is combined with index-1 before index-1 itself is
        // changed.
        var index = 16
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (76 xor bytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), bundle)
    }

}
