package app.weather.fifteendays

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2 as Consumer
import app.repo.result.LoadResult

/**
 * Any throwable replaces weatherState with the generic Error("error").
 */
object ErrorPostConsumerB: Consumer<Throwable>{
    override fun accept(it: Throwable) {
        CacheHolder.weatherState.ooOoooOO(LoadResult.Error("error"))
    }
}
