/*
 * Keeps the current, located and added cities as LiveData states, and looks up a city from the
 * device's own IP. At startup it reads three stored keys. It maps each stored string with its own
 * mapper and passes the result to a consumer on the main thread. queryOwnIp runs the IP lookup on
 * the IO dispatcher, bridges it into an RxJava Flowable and turns each result into a ChannelItem
 * through OwnIpMapper.
 */
package app.weather.fifteendays

import androidx.lifecycle.MutableLiveData
import app.repo.result.LoadResult
import app.repo.kv.lite.KvLite
import com.dn.wc.base.location.RxLocation
import com.dn.wc.base.network.entity.city.ChannelItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asPublisher

object CityLocationRepository {
    internal val logger by lazy(CityManagerFactory)

    /**
     * All three states start as an error result, so observers see a non-success value until
     * another value is posted.
     */
    val ipState = MutableLiveData<LoadResult<ChannelItem>>(LoadResult.Error("error"))
    val citiesState = MutableLiveData<LoadResult<List<ChannelItem>>>(LoadResult.Error("error"))
    val cityState = MutableLiveData<LoadResult<ChannelItem>>(LoadResult.Error("error"))

    // Loads the cached cities once and delivers them on the main thread
    init {
        KvLite.async.getKv("city:current")
            .map(CityInfoDecoder)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ErrorLogActionB, onSuccess = CityInfoPostAction)
        KvLite.async.getKv("city:located")
            .map(StringToOwnIpMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ErrorLogActionA, onSuccess = CityInfoSaver)
        KvLite.async.getKv("cities:added")
            .map(AddedCitiesMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ErrorLogActionC, onSuccess = CityInfoListSaver)
    }

    private val locationInProgress = AtomicBoolean(false)

    fun queryOwnIp(): Flowable<ChannelItem> {
        val weatherRepository = RxLocation.weatherRepository
        // The catch turns an exception from getOwnIp into an error result instead of a failed
        // stream. OwnIpMapper throws for any result whose data is not an OwnIpEntity, so in that
        // case the Flowable still ends with an error.
        return Observable.fromPublisher(
            flow<LoadResult<*>> { emit(weatherRepository.getOwnIp()) }
                .catch { emit(LoadResult.Error(it.toString())) }
                .flowOn(Dispatchers.IO)
                .asPublisher()
        ).toFlowable(BackpressureStrategy.LATEST)
            .flatMap(OwnIpMapper)
            .doOnNext(IpLocatedConsumer)
            .doOnComplete(OnCompleteLogger)
    }
}
