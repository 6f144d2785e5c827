package app.base.core.lib.framework.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.base.lib.util.scheduler.SchedulerHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer
import java.util.concurrent.CancellationException

/** Binds reads to a lifecycle owner: once [owner] is destroyed, their results are dropped. */
class AwardInfo(private val owner: LifecycleOwner) : SchedulerHelper() {

    fun <T : Any> fetch(): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.takeUntil(destroyed())
            .onErrorResumeNext { if (it is CancellationException) Single.never() else Single.error(it) }
    }

    private fun destroyed(): Completable = Completable.create { emitter ->
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete()
        })
    }
}
