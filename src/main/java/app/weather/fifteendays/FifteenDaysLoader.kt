/*
 * Maps a located city to its fifteen-day forecast stream. It reads the record stored under that
 * city's cache key and hands it to CachedFifteenDaysFetcher.
 */
package app.weather.fifteendays

import app.base.core.common.di.holder.AppComponentHolder
import app.repo.kv.KvRecord
import app.repo.kv.lite.KvLite
import app.weather.model.CityInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object FifteenDaysLoader : Function<CityInfo, Observable<Any>>{
  override fun apply(o: CityInfo?): Observable<Any> {
    // A null city throws a plain Exception instead of building a stream.
    if (o == null) throw Exception()
    AppComponentHolder.Logger.log("当前定位城市-->"+o.name)
    val longitude = o.longitude
    val latitude = o.latitude
    val adCodeAmap = o.adCodeAmap
    val keyFifteen = "api:weather:fifteendays:$adCodeAmap"
    val cached: Observable<KvRecord> = KvLite.async
        .getKvRaw(keyFifteen)
        .defaultIfEmpty(KvRecord(""))
        .toObservable()
    return cached.flatMap(CachedFifteenDaysFetcher(longitude, latitude, adCodeAmap), false, Int.MAX_VALUE)
  }

}
