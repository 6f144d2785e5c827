package app.weather.fifteendays

import app.weather.model.FifteenDaysWeather
import app.weather.model.WeatherResponse
import io.reactivex.rxjava3.functions.Function

/** The cached forecast is the WeatherResponse that AdCodeWeatherConsumer stored: it passes on as it is. */
object CachedDaysMapper : Function<FifteenDaysWeather, WeatherResponse> {
    override fun apply(it: FifteenDaysWeather): WeatherResponse = it
}
