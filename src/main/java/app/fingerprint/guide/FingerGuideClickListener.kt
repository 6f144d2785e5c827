/*
 * Reports a tap on the guide's button: it copies the ad extras, adds one decoded entry, dispatches
 * an event, then runs and clears the fragment's result callback.
 */
package app.fingerprint.guide

import android.view.View
import app.debug.EventDispatcher
import app.util.text.StringDecoder

class FingerGuideClickListener(private val fragment: FingerGuideFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val extras = fragment.viewModel.adExtras.toMutableMap()
        extras[StringDecoder.decode(byteArrayOf(), 131)] = StringDecoder.decode(byteArrayOf(), 246)
        // The event name is decoded in place by chained XOR
        val eventName = byteArrayOf()
        // Runs from the end down so each byte is XORed with its neighbour before that neighbour
        // itself changes.
        for (index in 16 downTo 1) {
            eventName[index] = (eventName[index].toInt() xor eventName[index - 1].toInt()).toByte()
        }
        eventName[0] = (eventName[0].toInt() xor 76).toByte()
        EventDispatcher.dispatchEvent(String(eventName, Charsets.UTF_8), extras)

        fragment.resultCallback?.run(fragment, fragment.viewModel.adConfig.awardInfo.dismissOnFinish)
        fragment.resultCallback = null
    }
}
