/*
 * Base task that prepare runs only on its first call, and that forwards string payloads to the
 * injected consumer.
 */
package app.task.cache

import app.core.impl.Bootstrap
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.rxjava3.functions.Consumer

internal abstract class OneShotTask(
    @JvmField val consumer: Consumer<String>,
) : Bootstrap, Runnable {
    // Stays true until the first prepare() call runs the task.
    @JvmField
    val started = AtomicBoolean(true)

    override fun prepare() {
        // compareAndSet flips the flag atomically, so repeated or concurrent prepare calls after
        // the first skip run.
        if (started.compareAndSet(true, false)) run()
    }

    open fun dispatch(payload: String) {
        consumer.accept(payload)
    }

    open fun onComplete() {}
}
