package app.sleep.observer

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2

/**
 * Discards errors without logging, the same as IgnoreErrorConsumer.
 */
object NoOpErrorConsumer : oo0000o0_2<Throwable?> {
    override fun accept(throwable: Throwable?) {
    }
}
