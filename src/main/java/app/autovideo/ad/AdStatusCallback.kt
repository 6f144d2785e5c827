/*
 * Ad status listener that records an event name, decoded by ByteStringDecoder, only when the ad
 * reports SHOW_SUCCESS; every other status is ignored.
 */
package app.autovideo.ad

import app.debug.EventDispatcher
import app.util.text.codec.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        if (adStatus == AdStatus.SHOW_SUCCESS) {
            EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 3))
        }
    }
}
