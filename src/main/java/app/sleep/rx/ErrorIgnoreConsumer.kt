package app.sleep.rx

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2

object ErrorIgnoreConsumer : oo0000o0_2<Any?> {

    override fun accept(any: Any?) {
        val throwable: Throwable? = any as Throwable?
    }
}
