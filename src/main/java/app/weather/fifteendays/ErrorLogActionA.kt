/*
 * Error callback that posts LoadResult.Error to CityLocationRepository.ipState, whatever the
 * throwable.
 */
package app.weather.fifteendays

import app.repo.result.LoadResult

object ErrorLogActionA: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CityLocationRepository.ipState.postValue(LoadResult.Error("error"))
    }
}
