/*
 * Swallows an Rx error: the value is cast to Throwable and then discarded.
 */
package app.sleep.rx

import io.reactivex.rxjava3.functions.Consumer

object ErrorIgnoreConsumer : Consumer<Any?> {

    override fun accept(any: Any?) {
        val throwable: Throwable? = any as Throwable?
    }
}
