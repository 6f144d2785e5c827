/*
 * Posts each WeatherResponse to CacheHolder.weatherState as a success, without the ad-code caching
 * that AdCodeWeatherConsumer adds.
 */
package app.weather.fifteendays

import io.reactivex.rxjava3.functions.Consumer
import app.repo.result.LoadResult
import app.weather.model.WeatherResponse

object ResultConsumer: Consumer<WeatherResponse>{
    override fun accept(it: WeatherResponse) {
      CacheHolder.weatherState.postValue(LoadResult.Success(it))
    }
}
