/*
 * Acts as a shared callback for ad statuses. For the one status it matches, it passes the string
 * from ByteStringDecoder.decode to EventDispatcher.recordName.
 */
package app.evtatra.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.debug.EventDispatcher
import app.util.codec.ByteStringDecoder

object AdStatusHandler : (AdStatus) -> Unit {

    override operator fun invoke(adStatus: AdStatus) {

        // Only the status with ordinal 3 is recorded.
        if (adStatus.ordinal == 3) {
            EventDispatcher.recordName(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    146
                )
            )
        }
    }
}
