/*
 * Measures an elapsed time, logs it, and emits it as the only value to an Rx subscriber before
 * completing.
 */
package app.comment.data

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import text.codec.StringDecoder
import app.core.base.common.util.log.AppLog as LogHolder

object ElapsedTimeEmitter : ObservableOnSubscribe<Long> {
    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val startTime = System.currentTimeMillis()
        // Both clock reads happen back to back with no work between them, so the result is usually
        // 0 or a few milliseconds.
        val elapsed = System.currentTimeMillis() - startTime
        LogHolder.logger.log(StringDecoder.decode(byteArrayOf(), 206) + elapsed)

        val createEmitter = emitter
        // A subscriber that has already disposed gets neither onNext nor onComplete.
        if (!createEmitter.isDisposed) {
            createEmitter.onNext(elapsed)
            createEmitter.onComplete()
        }
    }
}
