package app.base.core.loader.request

import app.base.core.common.di.holder.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import ext.coroutine.flow.collect.ScopedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/** Loads the Lottie animation of a [LogRequest] from the app's assets, as a flow collected in the given scope. */
class LogFlowBuilder(private val request: LogRequest) {
    fun build(scope: CoroutineScope): ScopedFlow<LottieComposition> = ScopedFlow(scope, callbackFlow {
        val task = LottieCompositionFactory.fromAsset(
            AppComponentHolder.baseAppComponent.application(), request.name, request.cacheKey.ifEmpty { null })
        val loaded = LottieListener<LottieComposition> { trySend(it); close() }
        val failed = LottieListener<Throwable> { close(it) }
        task.addListener(loaded).addFailureListener(failed)
        awaitClose { task.removeListener(loaded).removeFailureListener(failed) }
    })
}
