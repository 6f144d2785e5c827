package app.comment.data

import io.reactivex.rxjava3.core.ObservableOnSubscribe as ooOoo0O
import io.reactivex.rxjava3.core.ObservableEmitter as oOOo0OO
import io.reactivex.rxjava3.plugins.RxJavaPlugins.onError as oooOoOO

class JsonUploader<T>(val mConfigList: MutableList<T?>) : ooOoo0O<Int> {

    override fun subscribe(emitter: oOOo0OO<Int>) {
        try {
            val json = com.google.gson.Gson().toJson(mConfigList)
            ServiceHolder2.viewModelLazy.value.set(ServiceHolder2.configKey, json)
            if (!emitter.isDisposed()) {
                emitter.onNext(mConfigList.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed()) {
                if (!emitter.tryOnError(e)) {
                    oooOoOO(e)
                }
            }
        }
    }
}
