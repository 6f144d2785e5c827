/*
 * Same effect as ErrorPostConsumerB: any throwable sets CacheHolder.weatherState to
 * LoadResult.Error.
 */
package app.weather.fifteendays

import io.reactivex.rxjava3.functions.Consumer
import app.repo.result.LoadResult

object ErrorPostConsumerC: Consumer<Throwable> {
    override fun accept(it: Throwable) {
        CacheHolder.weatherState.postValue(LoadResult.Error("error"))
    }
}
