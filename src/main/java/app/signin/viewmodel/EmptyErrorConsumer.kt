package app.signin.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Do nothing. Error is ignored.
    }
}
