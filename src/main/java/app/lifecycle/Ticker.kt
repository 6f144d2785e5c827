/*
 * Ends a stream once the owner's lifecycle reaches ON_DESTROY: each applied transformer makes its
 * own subject, a lifecycle observer completes it, and takeUntil cuts the upstream off.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/** Ends a stream when its lifecycle owner is destroyed. */
class Ticker(private val owner: LifecycleOwner) {

    fun <T : Any> lifecycleTransformer(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        val destroyed = CompletableSubject.create()
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroyed.onComplete()
        })
        // The subject never emits items; in RxJava 3, takeUntil also stops when the other source
        // completes.
        upstream.takeUntil(destroyed.toObservable<T>())
    }
}
