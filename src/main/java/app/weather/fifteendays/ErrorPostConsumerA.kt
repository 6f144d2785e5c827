/*
 * Receives the subscription's Disposable and posts LoadResult.Loading to CacheHolder.weatherState
 * so observers see a loading state.
 */
package app.weather.fifteendays

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable as o00o0oO
import app.repo.result.LoadResult

object ErrorPostConsumerA: Consumer<o00o0oO>{
    override fun accept(it: o00o0oO) {
        CacheHolder.weatherState.postValue(LoadResult.Loading())
    }
}
