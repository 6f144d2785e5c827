/*
 * Logs each ad result and passes true to the next consumer only for status ordinals 6 and 7; any
 * other status is logged and dropped.
 */
package app.startup.splash

import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.main.startup.log.trace.StartupLogger
import app.text.codec.impl.TextCodec

class StateForwarder(val next: ConsumerAction<Any>) : ConsumerAction<Any> {
    override fun accept(o: Any) {
        val result = o as AdResult<*>
        StartupLogger.getInstance()
            .log(TextCodec.decode(byteArrayOf(), 174) + result)
        when (result.status.ordinal) {
            6, 7 -> next.accept(true)
        }
    }
}
