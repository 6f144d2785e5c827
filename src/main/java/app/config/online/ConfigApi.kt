package app.config.online

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 配置API接口定义
 */
interface ConfigApi {
    /**
     * 获取应用配置
     */
    @GET("appCfg/v31")
    fun fetchAppConfig(
        @Query("value") encryptedData: String
    ): Observable<ApiResponse<RemoteConfig>>

    /**
     * 上报激活状态
     */
    @GET("/atActive/V1")
    fun fetchActiveStatus(
        @Query("value") encryptedData: String
    ): Observable<ApiResponse<TrackingEvent>>
}
