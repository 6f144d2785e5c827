/*
 * For each value it accepts, runs the first action, then decrements the shared counter, then runs
 * the second action, always in that order.
 */
package app.startup.splash

import app.ad.functional.ConsumerAction
import java.util.concurrent.atomic.AtomicInteger

class ChainedCallback<T>(
    val firstAction: Runnable,
    val counter: AtomicInteger,
    val secondAction: Runnable
) : ConsumerAction<T> {
    override fun accept(it: T) {
        firstAction.run()
        counter.decrementAndGet()
        secondAction.run()
    }
}
