/*
 * Handles ad results and acts only on close events: it looks up the action registered under the
 * closed ad's config name, and if that action's type matches either of two fixed values, it logs a
 * message ending in the name and stores the current time under AdManager's close-timestamp key.
 * Callers share the single `instance` from the companion object.
 */
package ads.loader.dialog

import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.repo.kv.lite.PrefStore
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.text.StringDecoder
import app.strings.codec.TextDecoder
import app.async.callbacks.AppConstants
import app.ad.action.AdActionRegistry

class AdCloseListener<T> : ConsumerAction<Any?> {

    companion object {
        @JvmField
        val instance = AdCloseListener<Any>()
    }

    override fun accept(adResult: Any?) {
        // The input must be an AdResult, or this cast throws; on a close its value must also be an
        // AdConfig.
        adResult as AdResult<*>
        if (adResult.status == AdStatus.CLOSE) {
            val registry = AdActionRegistry.instance
            val adAction = registry.findEntity((adResult.value as AdConfig).name)
            // The type is null when the registry has no entry for the name, so neither comparison
            // matches and the close is ignored.
            val type = adAction?.type
            if (type == StringDecoder.decode(byteArrayOf(), 234) || type == TextDecoder.decode(byteArrayOf(), 136)) {
                val logger = AppConstants.instance.getAdLogger()
                // inline-encoded text: each byte is xor-chained with the one before it
                val bs = byteArrayOf()
                var i = 21
                while (i >= 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    i--
                }
                bs[0] = (28 xor bs[0].toInt()).toByte()
                logger.log(String(bs, Charsets.UTF_8) + (adResult.value as AdConfig).name)
                // The timestamp is written only after the log call, and only for the two matched
                // types.
                PrefStore.instance.putLong(AdManager.KEY_AD_CLOSE_TIMESTAMP, System.currentTimeMillis())
            }
        }
    }
}
