package app.signin.viewmodel

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2

object EmptyThrowableConsumer : oo0000o0_2<Throwable> {
    override fun accept(t: Throwable) {
        // Do nothing in error case
    }
}
