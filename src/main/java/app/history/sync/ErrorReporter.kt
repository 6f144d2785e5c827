/*
 * Logs one fixed decoded debug message for any throwable, discarding the throwable's own details.
 */
package app.history.sync

import app.lib.kit.core.log.api.Log
import app.util.strings.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorReporter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.tag(ByteStringDecoder.decode(byteArrayOf(), 45)).d(ByteStringDecoder.decode(byteArrayOf(), 244))
    }
}
