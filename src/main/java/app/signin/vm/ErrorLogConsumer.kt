package app.signin.vm

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2
import app.base.core.common.di.holder.AppComponentHolder
import app.text.decode.core.impl.StringDecoder

object ErrorLogConsumer : oo0000o0_2<Throwable> {
    override fun accept(error: Throwable) {
        val logger = AppComponentHolder.Logger.forTag(
            StringDecoder.decode(byteArrayOf(), 110)
        )
        logger.error(StringDecoder.decode(byteArrayOf(), 237))
    }
}
