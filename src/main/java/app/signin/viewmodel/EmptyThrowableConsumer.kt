package app.signin.viewmodel

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2

object EmptyThrowableConsumer : oo0000o0_2<Throwable> {
    override fun accept(t: Throwable) {
        // Do nothing in error case
    }
}
