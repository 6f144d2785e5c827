/*
 * Holds one popup's arguments for a flow step and uses them for event reporting and ad lookups.
 * stepParams must be assigned before stepMap, recordEvent or openStepAd run, otherwise the
 * lateinit access throws.
 */
package app.flow.ad.fragment

import app.ad.action.AdLoader
import app.debug.EventDispatcher
import app.flow.popup.PopupArgs
import app.base.viewmodel.BaseViewModel as BaseModel

class StepAdHolder : BaseModel() {
    lateinit var stepParams: PopupArgs
    /**
     * Built on first access only, so later changes to stepParams do not reach recorded events.
     */
    val stepMap: Map<String, Any> by lazy { stepParams.buildParams() }

    fun recordEvent(tag: String) {
        EventDispatcher.dispatchEvent(tag, stepMap)
    }

    fun openStepAd(step: Int) {
        val adName = when (step) {
            1 -> stepParams.adName1
            2 -> stepParams.adName2
            3 -> stepParams.adName3
            4 -> stepParams.adName4
            else -> ""
        }
        // Steps outside 1 to 4, or steps with no ad name, return without a lookup.
        if (adName.isNullOrEmpty()) return
        AdLoader.getInstance().isAdLoaded(adName)
    }

    companion object {
        init {
            // Decodes an obfuscated string; the result is not kept.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (98 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
