package app.signin.db.repository

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2

object IgnoreErrorConsumer : oo0000o0_2<Throwable> {

    override fun accept(t: Throwable?) {
        // do nothing
    }
}
