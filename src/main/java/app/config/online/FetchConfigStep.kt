/*
 * Fetches the app config for the path held in urlRef and subscribes on the Android main thread,
 * keeping the subscription in OnlineConfig.refreshSubscription.
 */
package app.config.online

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref

class FetchConfigStep(
  private val urlRef: Ref.ObjectRef<*>
) {
  fun run() {
    // Throws if the element is null or not a String.
    val remotePath = urlRef.element as String
    // The same holder goes to both ResponseMapper and ConfigReceiver, so they share one Job slot.
    val refHolder = Ref.ObjectRef<kotlinx.coroutines.Job?>()
    refHolder.element = null
    val observable = OnlineConfig.apiServiceLazy.value.fetchAppConfig(
      remotePath
    ).doOnError(ErrorLogConsumer).map(
      ResponseMapper(
        refHolder
      )
    )
      .doOnNext(ResultLogConsumer)
      .observeOn(
        AndroidSchedulers.mainThread()
      )
      .doFinally(ResponseCheck)
    OnlineConfig.refreshSubscription = observable.subscribeBy(
      onError = SubscribeErrorHandler,
      onNext = ConfigReceiver(refHolder)
    )
  }
}
