/*
 * Casts each emitted value to TurntableView, then shows an empty error toast whatever the value
 * is.
 */
package app.sleep.rx

import io.reactivex.rxjava3.functions.Consumer
import app.repo.kv.lite.TurntableView
import app.toast.ToastUtils

object SleepEventConsumer : Consumer<Any?> {

  override fun accept(any: Any?) {
    val turntableView: TurntableView? = any as TurntableView?
    ToastUtils.showError("")
  }
}
