package app.weather.fifteendays

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2 as Consumer
import app.repo.result.LoadResult
import app.weather.model.WeatherResponse

/**
 * Posts Success to weatherState; unlike AdCodeWeatherConsumer, it writes nothing to KvLite.
 */
object ResultConsumer: Consumer<WeatherResponse>{
    override fun accept(it: WeatherResponse) {
      CacheHolder.weatherState.ooOoooOO(LoadResult.Success(it))
    }
}
