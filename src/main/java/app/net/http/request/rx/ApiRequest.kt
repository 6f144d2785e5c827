package app.net.http.request.rx

import app.base.core.common.di.holder.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** Loads the Lottie animation [name] from the app's assets (cached under [cacheKey]) and emits it once loaded. */
class ApiRequest(private val name: String, private val cacheKey: String) : ObservableOnSubscribe<LottieComposition> {

    override fun subscribe(emitter: ObservableEmitter<LottieComposition>) {
        LottieCompositionFactory.fromAsset(AppComponentHolder.baseAppComponent.application(), name, cacheKey)
            .addListener { emitter.onNext(it); emitter.onComplete() }
            .addFailureListener { emitter.tryOnError(it) }
    }
}
