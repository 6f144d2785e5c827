/*
 * Holds process-wide LiveData states for weather results, each starting as
 * LoadResult.Error("error").
 */
package app.weather.fifteendays

import androidx.lifecycle.MutableLiveData as oO00OOO
import app.repo.result.LoadResult
import app.weather.model.WeatherResponse

object CacheHolder {
    /**
     * Observers see an error until a load posts otherwise: Loading on subscribe, Success on data,
     * Error on failure.
     */
    val weatherState = oO00OOO<LoadResult<WeatherResponse>>(LoadResult.Error("error"))
    val speakStringState =  oO00OOO<LoadResult<WeatherResponse>>(LoadResult.Error("error"))
    val morningStringState =  oO00OOO<LoadResult<WeatherResponse>>(LoadResult.Error("error"))
    val nightStringState =  oO00OOO<LoadResult<WeatherResponse>>(LoadResult.Error("error"))
}
