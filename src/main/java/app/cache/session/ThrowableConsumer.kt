/*
 * Accepts Throwable values as an RxJava Consumer and ignores each one.
 */
package app.cache.session

import io.reactivex.rxjava3.functions.Consumer

object ThrowableConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }

}
