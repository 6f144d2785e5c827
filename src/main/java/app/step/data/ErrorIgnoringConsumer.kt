/*
 * Swallows every Throwable it receives, so stream errors are dropped silently.
 */
package app.step.data

import io.reactivex.rxjava3.functions.Consumer

object ErrorIgnoringConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable?) {}
}
