/*
 * RxJava error consumer with an empty accept, so reported errors are silently dropped.
 */
package app.sleep.observer

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2

object NoOpErrorConsumer : oo0000o0_2<Throwable?> {
    override fun accept(throwable: Throwable?) {
    }
}
