/*
 * Rx error callback whose accept ignores its throwable, even null.
 */
package app.sleep.observer

import io.reactivex.rxjava3.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
    }
}
