package app.async.callbacks

import app.codec.bytes.text.xor.ByteStringDecoder
import app.lifecycle.util.LogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.relay.RelayActivity
import support.text.StringDecoder

class FinishAfterDelay(
    private val activity: RelayActivity,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        LogHelper.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 47),
            StringDecoder.decode(byteArrayOf(), 166)
        )
        activity.finish()
    }
}
