/*
 * Holds a default CityConfig and a LiveData of the current CityEntry, which CityInfoPutConsumer
 * fills.
 */
package app.weather.fifteendays

import androidx.lifecycle.MutableLiveData as oO00OOO
import app.weather.city.CityConfig
import app.weather.city.CityEntry

object ServiceHolder {
    val defaultCity = CityConfig()
    private val unusedState = oO00OOO<Any>()
    val cityState =  oO00OOO<CityEntry>()
}
