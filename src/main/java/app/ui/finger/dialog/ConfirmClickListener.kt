/*
 * Handles a tap on the prompt's secondary button. It reports code 2 to the fragment's callback and
 * clears it, then dispatches an event built from a copy of the ad extras plus one extra entry,
 * without recording a click.
 */
package app.ui.finger.dialog

import android.view.View
import app.debug.EventDispatcher
import o0O00o00.oO0o0o.oOOo0OO

class ConfirmClickListener(val fragment: FingerPromptFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.callback?.run(fragment, true, 2)
        fragment.callback = null

        val bundle = fragment.viewModel.adExtras.toMutableMap()
        bundle[oOOo0OO.ooO0Oo(byteArrayOf(), 138)] = oOOo0OO.ooO0Oo(byteArrayOf(), 75)

        // Decode the event name in place
        val bytes = byteArrayOf()
        // Going from high to low index means each step reads a predecessor that has not been
        // rewritten yet.
        var index = 16
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (76 xor bytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), bundle)
    }

}
