/*
 * Posts the given city, wrapped as a success result, into CityLocationRepository.ipState.
 */
package app.weather.fifteendays

import app.repo.result.LoadResult
import app.weather.model.CityInfo

/**
 * 将单个城市作为成功结果推送出去
 */
object CityInfoSaver : (CityInfo) -> Unit {
  override fun invoke(cityInfo: CityInfo) {
    CityLocationRepository.ipState.postValue(LoadResult.Success(cityInfo))
  }
}
