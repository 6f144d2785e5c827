package app.config.online

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET as o000OO
import retrofit2.http.Query as o00OO00O_2

/**
 * 配置API接口定义
 */
interface ConfigApi {
    /**
     * 获取应用配置
     */
    @o000OO("appCfg/v31")
    fun fetchAppConfig(
        @o00OO00O_2("value") encryptedData: String
    ): Observable<ApiResponse<RemoteConfig>>

    /**
     * 上报激活状态
     */
    @o000OO("/atActive/V1")
    fun fetchActiveStatus(
        @o00OO00O_2("value") encryptedData: String
    ): Observable<ApiResponse<TrackingEvent>>
}
