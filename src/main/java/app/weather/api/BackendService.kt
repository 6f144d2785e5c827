package app.weather.api

import com.dn.wc.base.network.entity.OwnIpEntity
import retrofit2.http.GET

/**
 * The app's own backend for the weather part. The code names no path for it: the member's own name stands as the
 * path (the stand-in server answers it under the same name).
 */
interface BackendService {

    /** The city of the requesting IP (自有ip接口), read by OwnIpMapper. */
    @GET("getOwnIp")
    suspend fun getOwnIp(): OwnIpEntity
}
