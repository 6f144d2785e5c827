package app.core.common.weather.fifteendays

import app.weather.model.FifteenDaysWeather
import io.reactivex.rxjava3.functions.Function

/** FifteenDaysLoader hands on its forecast untyped (fresh or cached, both a FifteenDaysWeather): typed here. */
object FifteenDaysTransform : Function<Any, FifteenDaysWeather> {
    override fun apply(it: Any): FifteenDaysWeather = it as FifteenDaysWeather
}
