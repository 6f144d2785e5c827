package app.signin.viewmodel

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2

object EmptyErrorConsumer : oo0000o0_2<Throwable> {
    override fun accept(t: Throwable) {
        // Do nothing. Error is ignored.
    }
}
