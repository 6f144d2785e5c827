package app.countdown

import io.reactivex.rxjava3.core.Observable as oOOOoo0
import app.lifecycle.Ticker
import java.util.concurrent.TimeUnit
import androidx.lifecycle.LifecycleOwner

class CountdownTimer(val scheduler : LifecycleOwner) {

    val lazyTicker: Ticker by lazy { Ticker(scheduler) }

    fun countdownTicks(timeUnit: TimeUnit, initialDelay: Long): oOOOoo0<Long> {
        val interval = initialDelay

        return oOOOoo0.interval(0, 1, timeUnit)
            .take(interval)
            .compose(lazyTicker.lifecycleTransformer())
    }
}
