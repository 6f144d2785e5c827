/*
 * RxJava error consumer that discards every Throwable it receives, null included.
 */
package app.sleep.observer

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2

object IgnoreErrorConsumer : oo0000o0_2<Throwable?> {
    override fun accept(throwable: Throwable?) {
        // do nothing
    }
}
