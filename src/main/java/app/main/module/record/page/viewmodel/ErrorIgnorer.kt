package app.main.module.record.page.viewmodel

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2

// 错误忽略器
object ErrorIgnorer : oo0000o0_2<Throwable> {

    override fun accept(e: Throwable) = Unit

}
