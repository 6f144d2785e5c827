package app.ad.action

import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.logging.AdLog

/**
 * Hands each result of an ad on to the caller, after logging it.
 */
class AwardInfo(private val callback: ConsumerAction<AdResult<AdConfig>>) : ConsumerAction<AdResult<AdConfig>> {
    override fun accept(data: AdResult<AdConfig>) {
        AdLog.printLog("AdLoader", "result $data")
        callback.accept(data)
    }
}
