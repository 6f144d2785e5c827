/*
 * Rx error handler that casts the value to Throwable and shows an empty error toast.
 */
package app.sleep.rx

import io.reactivex.rxjava3.functions.Consumer
import app.toast.ToastUtils

object ErrorLogConsumer : Consumer<Any?> {

  override fun accept(any: Any?) {
    val throwable: Throwable? = any as Throwable?
    ToastUtils.showError("")
  }
}
