package app.main.module.record.page.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.toast.ToastUtils
import o0O00o00.oO0o0o.oOOo0OO
import kotlin.Throwable as oOoo00Oo

object ErrorLogger : Consumer<oOoo00Oo> {

    override fun accept(e: oOoo00Oo) {
        ToastUtils.showError(oOOo0OO.ooO0Oo(byteArrayOf(), 158))
    }

}
