/*
 * Builds a lifecycle-bound tick stream for countdowns, using a Ticker tied to the given owner.
 */
package app.countdown

import io.reactivex.rxjava3.core.Observable
import app.lifecycle.Ticker
import java.util.concurrent.TimeUnit
import androidx.lifecycle.LifecycleOwner

class CountdownTimer(val scheduler : LifecycleOwner) {

    /**
     * The Ticker is created on first use and then reused by every stream from this timer.
     */
    val lazyTicker: Ticker by lazy { Ticker(scheduler) }

    /**
     * Emits 0, 1, 2 and so on, starting at once and one per timeUnit, then completes after
     * initialDelay values, so that parameter acts as a tick count.
     */
    fun countdownTicks(timeUnit: TimeUnit, initialDelay: Long): Observable<Long> {
        val interval = initialDelay

        return Observable.interval(0, 1, timeUnit)
            .take(interval)
            .compose(lazyTicker.lifecycleTransformer())
    }
}
