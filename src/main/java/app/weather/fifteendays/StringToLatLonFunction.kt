/*
 * Parses a JSON string into CityInfo through JsonUtils; what happens on malformed JSON depends on
 * that helper.
 */
package app.weather.fifteendays

import io.reactivex.rxjava3.functions.Function
import common.util.json.JsonUtils
import app.weather.model.CityInfo

object StringToLatLonFunction: Function<String, CityInfo> {
    override fun apply(it: String): CityInfo {
        return  JsonUtils.parseJson(it, CityInfo::class.java)
    }
}
