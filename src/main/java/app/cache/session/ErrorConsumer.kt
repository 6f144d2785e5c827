/*
 * Accepts Throwable values as an RxJava Consumer and discards each one.
 */
package app.cache.session

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
