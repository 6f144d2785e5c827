/*
 * An Rx Consumer for Throwable that writes one decoded message at error level to a logger fetched
 * from AppComponentHolder on each call.
 */
package app.signin.vm

import io.reactivex.rxjava3.functions.Consumer
import app.base.core.common.di.holder.AppComponentHolder
import app.text.decode.core.impl.StringDecoder

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val logger = AppComponentHolder.Logger.forTag(
            StringDecoder.decode(byteArrayOf(), 110)
        )
        logger.error(StringDecoder.decode(byteArrayOf(), 237))
    }
}
