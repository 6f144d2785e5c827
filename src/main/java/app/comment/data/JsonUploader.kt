/*
 * Serializes the given list to JSON with Gson, stores it through ServiceHolder2.viewModelLazy
 * under ServiceHolder2.configKey, then emits the list size and completes.
 */
package app.comment.data

import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins.onError

class JsonUploader<T>(val mConfigList: MutableList<T?>) : ObservableOnSubscribe<Int> {

    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            val json = com.google.gson.Gson().toJson(mConfigList)
            ServiceHolder2.viewModelLazy.value.set(ServiceHolder2.configKey, json)
            if (!emitter.isDisposed()) {
                emitter.onNext(mConfigList.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed()) {
                // If the emitter cannot take the error, it goes to RxJava's global error handler
                // instead.
                if (!emitter.tryOnError(e)) {
                    onError(e)
                }
            }
        }
    }
}
