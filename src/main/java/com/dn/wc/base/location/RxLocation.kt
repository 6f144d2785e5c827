package com.dn.wc.base.location

import app.repo.result.LoadResult
import app.weather.network.ServiceLocator
import com.dn.wc.base.network.entity.OwnIpEntity

/** Entry of the weather part's location lookups. */
object RxLocation {
    val weatherRepository by lazy { WeatherRepository() }
}

/** The weather part's server calls. */
class WeatherRepository {

    /** The city of this device's IP from the app's backend. */
    suspend fun getOwnIp(): LoadResult<OwnIpEntity> =
        LoadResult.Success(ServiceLocator.instance.backendService.value.getOwnIp())
}
