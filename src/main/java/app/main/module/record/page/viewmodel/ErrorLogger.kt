/*
 * Error consumer that shows the same error toast text for every failure, without reading the
 * throwable.
 */
package app.main.module.record.page.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.toast.ToastUtils
import o0O00o00.oO0o0o.oOOo0OO
import kotlin.Throwable

object ErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        ToastUtils.showError(oOOo0OO.ooO0Oo(byteArrayOf(), 158))
    }

}
