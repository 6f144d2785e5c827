package app.exchange.payload

import app.debug.AppProxy
import com.google.gson.annotations.SerializedName as JsonKey

class AppInfo {
    @JsonKey("appid")
    private var appId: String = AppProxy.appId

    @JsonKey("timestamp")
    private var timestamp: String = System.currentTimeMillis().toString()

    @JsonKey("pid")
    private var pid: String = AppProxy.projectId
}
