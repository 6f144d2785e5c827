/*
 * Shares a default city config and the latest fifteen-days weather entry, which
 * CityInfoPutConsumer posts into cityState.
 */
package app.weather.fifteendays

import androidx.lifecycle.MutableLiveData
import app.weather.model.CityInfo as CityConfig
import app.weather.model.FifteenDaysWeather as CityEntry

object ServiceHolder {
    val defaultCity = CityConfig()
    private val unusedState = MutableLiveData<Any>()
    val cityState =  MutableLiveData<CityEntry>()
}
