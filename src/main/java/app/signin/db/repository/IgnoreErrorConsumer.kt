/*
 * Swallows any Throwable passed to it, so an Rx error path ends silently.
 */
package app.signin.db.repository

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        // do nothing
    }
}
