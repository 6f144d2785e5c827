package app.weather.fifteendays

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2 as Consumer
import app.weather.city.CityEntry

/**
 * Publishes to ServiceHolder.cityState, not to CityLocationRepository.cityState.
 */
object CityInfoPutConsumer: Consumer<CityEntry>{
    override fun accept(it: CityEntry) {
        ServiceHolder.cityState.ooOoooOO(it)
    }
}
