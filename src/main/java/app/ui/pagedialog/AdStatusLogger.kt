/*
 * Singleton ad status callback that records an event name only when the status ordinal is 3 and
 * ignores every other status.
 */
package app.ui.pagedialog

import app.debug.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.text.codec.ByteStringDecoder

internal object AdStatusLogger : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (status.ordinal == 3) {
            EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 29))
        }
    }
}
