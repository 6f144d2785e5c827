/*
 * Logs stream errors through the settings' logger as a decoded prefix followed by the error
 * message.
 */
package app.award.progress

import io.reactivex.rxjava3.functions.Consumer
import lib.text.StringDecoder

class ErrorLogger<T>(@JvmField val callback: ScaleSettings) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // If the error has no message, Kotlin string concatenation appends the text null.
        callback.getLogger().log(StringDecoder.decode(byteArrayOf(), 228) + error.message)
    }
}
