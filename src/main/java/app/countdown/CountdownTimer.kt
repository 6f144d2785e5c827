package app.countdown

import OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.oOOOoo0
import app.lifecycle.Ticker
import java.util.concurrent.TimeUnit
import o0O00o00.o0O00o00.o00OoOoO_2

class CountdownTimer(val scheduler : o00OoOoO_2) {

    val lazyTicker: Ticker by lazy { Ticker(scheduler) }

    fun countdownTicks(timeUnit: TimeUnit, initialDelay: Long): oOOOoo0<Long> {
        val interval = initialDelay

        return oOOOoo0.o0000oOo(0, 1, timeUnit)
            .o0O00o00(interval)
            .oOoo00Oo(lazyTicker.lifecycleTransformer())
    }
}
