/*
 * Posts a located CityInfo as a success to CityLocationRepository.cityState.
 */
package app.weather.fifteendays

import app.repo.result.LoadResult
import app.weather.model.CityInfo

object CityInfoPostAction: (CityInfo) -> Unit {
    override fun invoke(it: CityInfo) {
      CityLocationRepository.cityState.postValue(LoadResult.Success(it))
    }
}
