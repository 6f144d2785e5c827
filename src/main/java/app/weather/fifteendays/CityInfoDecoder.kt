/*
 * Decodes a JSON string into a CityInfo through JsonUtils, for use as an RxJava mapping function.
 */
package app.weather.fifteendays

import app.weather.model.CityInfo
import common.util.json.JsonUtils
import io.reactivex.rxjava3.functions.Function

object CityInfoDecoder : Function<String, CityInfo> {
  override fun apply(o: String?): CityInfo? {
    return JsonUtils.fromJson(o, CityInfo::class.java)
  }
}
