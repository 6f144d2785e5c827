/*
 * Publishes each incoming weather response as a Success on the shared weatherState. When an adCode
 * was given, it also saves the response to KvLite in the background.
 */
package app.weather.fifteendays

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.repo.kv.lite.KvLite
import app.repo.result.LoadResult
import app.weather.model.WeatherResponse

class AdCodeWeatherConsumer(private val adCode: String): Consumer<WeatherResponse> {
    override fun accept(it: WeatherResponse) {
        // postValue accepts calls from any thread; observers receive the value later on the main
        // thread.
        CacheHolder.weatherState.postValue(LoadResult.Success(it))
        val adCodeAmap = adCode

        if (adCodeAmap.isNullOrEmpty().not()) {
            // Uses the response just received; adCode 110000 stores it under
            // api:weather:fifteendays:110000.
            // 缓存数据
            KvLite.rx().putObject("api:weather:fifteendays:$adCodeAmap", it)
                .subscribeBy(onSuccess = UnitLambdaAction)
        }
    }
}
