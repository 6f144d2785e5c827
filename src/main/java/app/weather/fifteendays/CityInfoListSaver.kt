/*
 * Wraps a city list in LoadResult.Success and posts it to CityLocationRepository.citiesState.
 */
package app.weather.fifteendays

import app.repo.result.LoadResult
import app.weather.model.CityInfo

/**
 * 将城市列表作为成功结果推送出去
 */
object CityInfoListSaver : (List<CityInfo>) -> Unit {
  override fun invoke(cityInfos: List<CityInfo>) {
    CityLocationRepository.citiesState.postValue(LoadResult.Success(cityInfos))
  }
}
