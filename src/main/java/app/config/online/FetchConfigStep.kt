package app.config.online

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref

class FetchConfigStep(
  private val urlRef: Ref.ObjectRef<*>
) {
  fun run() {
    val remotePath = urlRef.element as String
    val refHolder = Ref.ObjectRef<Any?>()
    refHolder.element = null
    val observable = OnlineConfig.apiServiceLazy.value.fetchAppConfig(
      remotePath
    ).o0O00(ErrorLogConsumer).oOOOoo0(
      ResponseMapper(
        refHolder
      )
    )
      .doOnNext(ResultLogConsumer)
      .oOOo0OO(
        AndroidSchedulers.mainThread()
      )
      .OOOO00(ResponseCheck)
    OnlineConfig.disposable = observable.subscribeBy(
      onError = SubscribeErrorHandler,
      onNext = ConfigReceiver(refHolder)
    )
  }
}
