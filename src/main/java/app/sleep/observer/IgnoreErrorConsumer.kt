/*
 * Rx error callback that drops every throwable without any action.
 */
package app.sleep.observer

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        // do nothing
    }
}
