package app.weather.fifteendays

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.o000OO as Function
import common.util.json.JsonUtils
import app.weather.model.CityInfo

/**
 * Parses the JSON string into CityInfo, not into WeatherLatLon.
 */
object StringToLatLonFunction: Function<String, CityInfo> {
    override fun apply(it: String): CityInfo {
        return  JsonUtils.of(it, CityInfo::class.java)
    }
}
