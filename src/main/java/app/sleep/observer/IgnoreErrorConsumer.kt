package app.sleep.observer

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2

/**
 * Swallows load errors, so the view model keeps its empty db.
 */
object IgnoreErrorConsumer : oo0000o0_2<Throwable?> {
    override fun accept(throwable: Throwable?) {
        // do nothing
    }
}
