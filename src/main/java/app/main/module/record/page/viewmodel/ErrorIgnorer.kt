package app.main.module.record.page.viewmodel

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2

// 错误忽略器
object ErrorIgnorer : oo0000o0_2<Throwable> {

    override fun accept(e: Throwable) = Unit

}
