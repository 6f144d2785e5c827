/*
 * Logs a nullable Boolean through the log extension on DefaultTabName under a fixed tag; a null
 * value is appended as the text null by string concatenation.
 */
package app.ad.launch

import app.ad.functional.ConsumerAction
import app.logging.log
import app.strings.ByteStringDecoder
import app.tabs.host.DefaultTabName
import common.strings.StringDecoder

object BooleanLogConsumer : ConsumerAction<Boolean?> {
    override fun accept(param: Boolean?) {
        DefaultTabName.log(
            StringDecoder.decode(byteArrayOf(), 178),
            ByteStringDecoder.decode(byteArrayOf(), 20) + param,
        )
    }
}
