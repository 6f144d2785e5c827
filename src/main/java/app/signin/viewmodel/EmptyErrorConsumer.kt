package app.signin.viewmodel

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2

object EmptyErrorConsumer : oo0000o0_2<Throwable> {
    override fun accept(t: Throwable) {
        // Do nothing. Error is ignored.
    }
}
