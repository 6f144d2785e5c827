/*
 * Receives a Disposable, as on subscription, and marks the shared weatherState as Loading.
 */
package app.weather.fifteendays

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable
import app.repo.result.LoadResult

object ErrorPostConsumerA: Consumer<Disposable>{
    override fun accept(it: Disposable) {
        CacheHolder.weatherState.postValue(LoadResult.Loading())
    }
}
