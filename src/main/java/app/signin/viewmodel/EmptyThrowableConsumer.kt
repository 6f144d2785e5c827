package app.signin.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object EmptyThrowableConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Do nothing in error case
    }
}
