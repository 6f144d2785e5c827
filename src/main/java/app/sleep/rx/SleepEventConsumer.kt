package app.sleep.rx

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2
import app.repo.kv.lite.TurntableView
import app.toast.ToastUtils

object SleepEventConsumer : oo0000o0_2<Any?> {

  override fun accept(any: Any?) {
    val turntableView: TurntableView? = any as TurntableView?
    ToastUtils.showError("")
  }
}
