package app.turntable.presenter

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2
import o0O00o00.oO0o0o.oOOo0OO

class ErrorConsumer<T>(val presenter: TurntablePresenter) : oo0000o0_2<T> {
    override fun accept(value: T) {
        val e = value as Throwable
        presenter.getView().error(oOOo0OO.ooO0Oo(byteArrayOf(), 176) + e.message)
        presenter.state.ooOoooOO(presenter.buildDefaultState())
    }
}
