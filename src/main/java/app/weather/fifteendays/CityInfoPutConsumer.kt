/*
 * Posts each received fifteen-days weather entry to ServiceHolder.cityState, which accepts calls
 * from any thread.
 */
package app.weather.fifteendays

import io.reactivex.rxjava3.functions.Consumer
import app.weather.model.FifteenDaysWeather as CityEntry

object CityInfoPutConsumer: Consumer<CityEntry>{
    override fun accept(it: CityEntry) {
        ServiceHolder.cityState.postValue(it)
    }
}
