/*
 * Holds four app-wide LiveData slots for weather results. Each slot starts as an Error carrying
 * "error" until something posts to it.
 */
package app.weather.fifteendays

import androidx.lifecycle.MutableLiveData
import app.repo.result.LoadResult
import app.weather.model.WeatherResponse

object CacheHolder {
    /**
     * AdCodeWeatherConsumer posts Success here and ErrorPostConsumerA posts Loading.
     */
    val weatherState = MutableLiveData<LoadResult<WeatherResponse>>(LoadResult.Error("error"))
    val speakStringState =  MutableLiveData<LoadResult<WeatherResponse>>(LoadResult.Error("error"))
    val morningStringState =  MutableLiveData<LoadResult<WeatherResponse>>(LoadResult.Error("error"))
    val nightStringState =  MutableLiveData<LoadResult<WeatherResponse>>(LoadResult.Error("error"))
}
