package app.weather.fifteendays

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2 as Consumer
import OooOOO0.oOoOoO0o.oOoOoO0o.o000OO.o0O00
import app.repo.kv.lite.KvLite
import app.repo.result.LoadResult
import app.weather.model.WeatherResponse

class AdCodeWeatherConsumer(private val adCode: String): Consumer<WeatherResponse> {
    override fun accept(it: WeatherResponse) {
        CacheHolder.weatherState.ooOoooOO(LoadResult.Success(it))
        val adCodeAmap = adCode

        // An empty adCode still posts Success but skips the cache write.
        if (adCodeAmap.isNullOrEmpty().not()) {
            // Reads back the value just posted; adCode 110000 stores it under
            // api:weather:fifteendays:110000.
            val weatherResponse = CacheHolder.weatherState.OOOO00()?.data
            if (weatherResponse != null) {
                // 缓存数据
                KvLite.rx().putValue("api:weather:fifteendays:$adCodeAmap", weatherResponse)
                    .o0O00(onSuccess = CacheSavedAction)
            }
        }
    }
}
