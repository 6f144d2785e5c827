package app.timeout

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Resumes the continuation it wraps once; later results are dropped. */
class WrappedContinuation<T>(private val delegate: Continuation<T>) : Continuation<T> {
    private val resumed = AtomicBoolean(false)

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        if (resumed.compareAndSet(false, true)) {
            delegate.resumeWith(result)
        }
    }
}

/** The same continuation under the name that the mine page's steps (app/mine/redenvelope) use. */
typealias StepContinuation<T> = WrappedContinuation<T>
