package app.config.online

import OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.oOOOoo0
import o0o0O00.o0oOoo0.o000OO
import o0o0O00.o0oOoo0.o00OO00O_2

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
    ): oOOOoo0<ApiResponse<RemoteConfig>>

    /**
     * 上报激活状态
     */
    @o000OO("/atActive/V1")
    fun fetchActiveStatus(
        @o00OO00O_2("value") encryptedData: String
    ): oOOOoo0<ApiResponse<TrackingEvent>>
}
