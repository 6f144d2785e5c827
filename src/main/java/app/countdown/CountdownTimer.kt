package app.countdown

import io.reactivex.rxjava3.core.Observable as oOOOoo0
import app.lifecycle.Ticker
import java.util.concurrent.TimeUnit
import androidx.lifecycle.LifecycleOwner as o00OoOoO_2

class CountdownTimer(val scheduler : o00OoOoO_2) {

    val lazyTicker: Ticker by lazy { Ticker(scheduler) }

    fun countdownTicks(timeUnit: TimeUnit, initialDelay: Long): oOOOoo0<Long> {
        val interval = initialDelay

        return oOOOoo0.interval(0, 1, timeUnit)
            .take(interval)
            .compose(lazyTicker.lifecycleTransformer())
    }
}
