package app.comment.data

import io.reactivex.rxjava3.core.ObservableEmitter as oOOo0OO
import io.reactivex.rxjava3.core.ObservableOnSubscribe as ooOoo0O
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate as OOOO00
import text.codec.StringDecoder
import app.core.base.common.util.log.AppLog as LogHolder

object ElapsedTimeEmitter : ooOoo0O<Long> {
    override fun subscribe(emitter: oOOo0OO<Long>) {
        val startTime = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - startTime
        LogHolder.logger.log(StringDecoder.decode(byteArrayOf(), 206) + elapsed)

        val createEmitter = emitter
        if (!createEmitter.isDisposed) {
            createEmitter.onNext(elapsed)
            createEmitter.onComplete()
        }
    }
}
