package app.signin.db.repository

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2

object IgnoreErrorConsumer : oo0000o0_2<Throwable> {

    override fun accept(t: Throwable?) {
        // do nothing
    }
}
