/*
 * Error consumer that sets CacheHolder.weatherState to LoadResult.Error, replacing any earlier
 * Loading state.
 */
package app.weather.fifteendays

import io.reactivex.rxjava3.functions.Consumer
import app.repo.result.LoadResult

object ErrorPostConsumerB: Consumer<Throwable>{
    override fun accept(it: Throwable) {
        CacheHolder.weatherState.postValue(LoadResult.Error("error"))
    }
}
