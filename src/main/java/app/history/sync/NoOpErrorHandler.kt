/*
 * Discards every throwable, so a failed load produces neither a log entry nor any update.
 */
package app.history.sync

import io.reactivex.rxjava3.functions.Consumer

class NoOpErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
