/*
 * Logs each AdResult with this handler's name, dispatches an event chosen by the status ordinal,
 * then passes the status on to the next ConsumerAction, so handlers can be chained. Ordinals 7, 6,
 * 4 and 3 each dispatch a different event. Only ordinal 7 sends extras combined with the result's
 * message through copyExtrasWith, and the others send adExtras unchanged.
 */
package ad.interstitial.flow

import app.async.callbacks.AppConstants
import app.debug.EventDispatcher
import app.common.text.codec.xor.inplace.InPlaceDecoder
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.strings.keyed.codec.FlagDecoder
import app.strings.simple.codec.impl.ByteStringDecoder

class ForwardingHandler<T>(
    val model: AdLaunchViewModel,
    val name: String,
    val next: ConsumerAction<T>,
) : ConsumerAction<T> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(result: T?) {
        // A null or non-AdResult value makes this cast throw, so neither the dispatch nor the next
        // handler is reached in that case.
        val adResult = result as AdResult<*>
        val logMessage = byteArrayOf()
        InPlaceDecoder.decode(logMessage, 58)
        AppConstants.instance.tempDir.log("${AdLaunchViewModel.TAG} ${String(logMessage, Charsets.UTF_8)}$name${ByteStringDecoder.decode(byteArrayOf(), 108)}$adResult")
        // Ordinals without a branch dispatch nothing but still reach the forwarding call below, so
        // the chain always continues after a successful cast.
        when (adResult.status.ordinal) {
            7 -> {
                val eventName = byteArrayOf()
                EventDispatcher.dispatch(FlagDecoder.decode(eventName, 15, eventName, Charsets.UTF_8), model.copyExtrasWith(adResult.message))
            }
            6 -> {
                val eventName = byteArrayOf()
                EventDispatcher.dispatch(FlagDecoder.decode(eventName, 194, eventName, Charsets.UTF_8), model.adExtras)
            }
            4 -> {
                val eventName = byteArrayOf()
                EventDispatcher.dispatch(FlagDecoder.decode(eventName, 154, eventName, Charsets.UTF_8), model.adExtras)
            }
            3 -> {
                val eventName = byteArrayOf()
                EventDispatcher.dispatch(FlagDecoder.decode(eventName, 11, eventName, Charsets.UTF_8), model.adExtras)
            }
        }
        // The next consumer receives only the status, not the whole result.
        next.accept(adResult.status as T)
    }
}
