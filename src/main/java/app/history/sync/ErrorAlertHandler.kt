/*
 * Logs a fixed error-level message under a decoded tag for each Payload received, ignoring the
 * payload's contents.
 */
package app.history.sync

import app.lib.kit.core.log.api.Log
import app.lib.kit.core.model.data.Payload
import app.util.strings.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import shared.text.StringDecoder

class ErrorAlertHandler : Consumer<Payload> {
    override fun accept(t: Payload) {
        Log.tag(ByteStringDecoder.decode(byteArrayOf(), 45)).e(StringDecoder.decode(byteArrayOf(), 171))
    }

}
