/*
 * Error callback that posts LoadResult.Error to CityLocationRepository.citiesState, discarding the
 * throwable itself.
 */
package app.weather.fifteendays

import app.repo.result.LoadResult

// 错误处理
object ErrorLogActionC: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
       CityLocationRepository.citiesState.postValue(LoadResult.Error("error"))
    }
}
