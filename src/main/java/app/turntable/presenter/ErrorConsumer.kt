/*
 * Handles a failed turntable load by logging the throwable's message through the presenter's view
 * and posting a fresh default state.
 */
package app.turntable.presenter

import io.reactivex.rxjava3.functions.Consumer
import o0O00o00.oO0o0o.oOOo0OO

class ErrorConsumer<T>(val presenter: TurntablePresenter) : Consumer<T> {
    override fun accept(value: T) {
        val e = value as Throwable
        presenter.getView().error(oOOo0OO.ooO0Oo(byteArrayOf(), 176) + e.message)
        presenter.state.postValue(presenter.buildDefaultState())
    }
}
