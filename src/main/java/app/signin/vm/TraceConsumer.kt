/*
 * An Rx Consumer for TurntableView that logs one decoded message at normal level, fetching a
 * tagged logger from AppComponentHolder on each call.
 */
package app.signin.vm

import io.reactivex.rxjava3.functions.Consumer
import app.base.core.common.di.holder.AppComponentHolder
import app.repo.kv.lite.TurntableView
import app.text.decode.core.impl.StringDecoder
import common.text.TextDecoder

object TraceConsumer : Consumer<TurntableView> {
    override fun accept(turntable: TurntableView) {
        val logger = AppComponentHolder.Logger.forTag(
            StringDecoder.decode(byteArrayOf(), 110)
        )
        logger.log(TextDecoder.decode(byteArrayOf(), 154))
    }
}
