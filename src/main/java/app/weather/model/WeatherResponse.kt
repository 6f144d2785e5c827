/*
 * Holds one forecast payload as Gson fills it from JSON, with each property bound to the key in
 * its @SerializedName. Most sections are lists of typed records from app.weather.data, while
 * life_index and air_quality arrive as single objects. Every field starts as null, or status as an
 * empty string, so a key missing from the JSON leaves that default in place and readers must
 * null-check before use.
 */
package app.weather.model

import app.weather.data.AirQualityData
import app.weather.data.AstroData
import app.weather.data.HumidityData
import app.weather.data.LifeIndexData
import app.weather.data.TemperatureData
import app.weather.data.WindData
import com.google.gson.annotations.SerializedName

class WeatherResponse {
    /**
     * Sections typed List<Any> have no record class, so Gson stores each element as generic parsed
     * JSON such as maps, numbers or strings, and being private they are reachable only inside this
     * class.
     */
    @SerializedName("pressure") private val pressure: List<Any>? = null
    @SerializedName("temperature") val temperature: List<TemperatureData>? = null
    @SerializedName("visibility") private val visibility: List<Any>? = null
    @SerializedName("humidity") val humidity: List<HumidityData>? = null
    @SerializedName("life_index") val lifeIndex: LifeIndexData? = null
    @SerializedName("astro") val astro: List<AstroData>? = null
    @SerializedName("cloudrate") private val cloudrate: List<Any>? = null
    /**
     * skycon and the two half-day skycon lists share ValueItem<String>, so each entry is a
     * ValueItem parameterised by String rather than a dedicated record.
     */
    @SerializedName("skycon") val skycon: List<ValueItem<String>>? = null
    @SerializedName("skycon_08h_20h") val skycon08h20h: List<ValueItem<String>>? = null
    @SerializedName("precipitation") private val precipitation: List<Any>? = null
    @SerializedName("wind") val wind: List<WindData>? = null
    @SerializedName("skycon_20h_32h") val skycon20h32h: List<ValueItem<String>>? = null
    @SerializedName("air_quality") val airQuality: AirQualityData? = null
    @SerializedName("dswrf") private val dswrf: List<Any>? = null
    /**
     * status is the only non-nullable property; it keeps its empty-string default when the JSON
     * omits the key.
     */
    @SerializedName("status") val status: String = ""
}
