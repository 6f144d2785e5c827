/*
 * Error callback that posts LoadResult.Error to CityLocationRepository.cityState, whatever the
 * throwable.
 */
package app.weather.fifteendays

import app.repo.result.LoadResult

object ErrorLogActionB: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CityLocationRepository.cityState.postValue(LoadResult.Error("error"))
    }
}
