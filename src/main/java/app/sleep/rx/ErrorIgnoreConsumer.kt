package app.sleep.rx

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2

object ErrorIgnoreConsumer : oo0000o0_2<Any?> {

    override fun accept(any: Any?) {
        val throwable: Throwable? = any as Throwable?
    }
}
