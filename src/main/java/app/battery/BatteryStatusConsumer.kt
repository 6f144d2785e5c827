/*
 * Handles ad status updates by logging each one with the status appended to a decoded message. Two
 * specific statuses also record a decoded name through EventDispatcher.
 */
package app.battery

import app.ad.functional.ConsumerAction
import app.lifecycle.util.LogHelper
import app.debug.EventDispatcher
import app.security.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import textcrypt.codec.StringDecoder

object BatteryStatusConsumer : ConsumerAction<AdStatus> {
    override fun accept(status: AdStatus?) {
        LogHelper.logInfo(ByteStringDecoder.decode(byteArrayOf(), 88), StringDecoder.decode(byteArrayOf(), 199) + status)
        // The match is by enum ordinal, so reordering the AdStatus constants changes which branch
        // runs. A null status matches neither branch.
        if (status?.ordinal == 3) {
            EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 193))
        } else if (status?.ordinal == 4) {
            EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 88))
        }
    }
}
