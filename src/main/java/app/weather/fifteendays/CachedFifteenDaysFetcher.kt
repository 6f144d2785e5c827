/*
 * Turns a cached key-value record into a fifteen-day weather stream: a fresh record is parsed and
 * mapped locally, otherwise the forecast is fetched for the stored coordinates. Both branches
 * deliver on the Android main thread, each with its own success and error consumers.
 */
package app.weather.fifteendays

import app.repo.kv.KvRecord
import app.weather.model.FifteenDaysWeather
import app.weather.network.WeatherServices
import common.util.json.JsonUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

class CachedFifteenDaysFetcher(
  val longitude: String,
  val latitude: String,
  val adCodeAmap: String
) : Function<KvRecord, ObservableSource<out Any>> {
  override fun apply(o: KvRecord): ObservableSource<out Any> {
    // The record is reused only when its key and value are non-empty and it is under 60,000 ms
    // old; a record 61 seconds old goes to the network.
    return if (!o.key.isNullOrEmpty() && !o.value.isNullOrEmpty() && System.currentTimeMillis() - o.timestamp < 60_000L) {//缓存一分钟内有效
      Observable.just(JsonUtils.parseJson(o.value, FifteenDaysWeather::class.java))
        .observeOn(AndroidSchedulers.mainThread())
        .map(CachedDaysMapper)
        .doOnNext(ResultConsumer)
        .doOnError(ErrorPostConsumerC)
    } else {
      val services = WeatherServices.weatherService.value
      // The request runs on the io scheduler, and adCodeAmap is used only by the success consumer.
      services.getFifteenDaysWeather(longitude, latitude)
        .map(ApiResponseFunction)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(AdCodeWeatherConsumer(adCodeAmap))
        .doOnError(ErrorPostConsumerB)
    }
  }

}
