/*
 * Receives an ad result, logs it with a decoded prefix, and reports back through the callback's
 * tallaRa for two result states.
 */
package app.ad.layout

import android.widget.FrameLayout
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.tallara.TallaRaActivity

class AdResultListener<T>(
        val adType: String,
        val slotId: String,
        val adRequest: TallaRaActivity.TallaRaCallback,
        layout: FrameLayout
) : ConsumerAction<T> {

    override fun accept(t: T) {
        val adResult = t as AdResult<*>
        val logger = adRequest.logger()
        // the log prefix is stored XOR-chained and decoded here
        val bytes = ByteArray(15)
        // Walks from the last byte down to the second, XORing each with its predecessor, and then
        // XORs the first byte with a constant.
        var index = 14
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (0xF5 xor bytes[0].toInt()).toByte()
        logger.log("${String(bytes, Charsets.UTF_8)}:${adResult}")
        // dispatch by the ordinal of the result state
        when (adResult.status.ordinal) {
            3 -> {
                adRequest.tallaRa.returnAdResult(adType, 0, slotId)
            }
            7 -> {
                adRequest.tallaRa.returnAdResult(adType, 1, slotId)
            }
        }
    }
}
