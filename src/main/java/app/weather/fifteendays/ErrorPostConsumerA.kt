package app.weather.fifteendays

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2 as Consumer
import OooOOO0.oOoOoO0o.oOoOoO0o.oOoo00Oo.o00o0oO
import app.repo.result.LoadResult

/**
 * Posts Loading to weatherState whenever an o00o0oO arrives; its value is ignored.
 */
object ErrorPostConsumerA: Consumer<o00o0oO>{
    override fun accept(it: o00o0oO) {
        CacheHolder.weatherState.ooOoooOO(LoadResult.Loading())
    }
}
