/*
 * Error consumer that drops every throwable, so a failure has no visible effect.
 */
package app.main.module.record.page.viewmodel

import io.reactivex.rxjava3.functions.Consumer

// 错误忽略器
object ErrorIgnorer : Consumer<Throwable> {

    override fun accept(e: Throwable) = Unit

}
