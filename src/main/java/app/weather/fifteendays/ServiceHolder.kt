package app.weather.fifteendays

import androidx.lifecycle.MutableLiveData as oO00OOO
import app.weather.model.CityInfo as CityConfig
import app.weather.model.FifteenDaysWeather as CityEntry

object ServiceHolder {
    val defaultCity = CityConfig()
    private val unusedState = oO00OOO<Any>()
    /**
     * Created without an initial value, unlike the CacheHolder states.
     */
    val cityState =  oO00OOO<CityEntry>()
}
