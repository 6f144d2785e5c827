/*
 * A Gson-serialized payload whose three fields are filled at construction from AppProxy and the
 * system clock, with the timestamp as milliseconds in text.
 */
package app.exchange.payload

import app.debug.AppProxy
import com.google.gson.annotations.SerializedName

class AppInfo {
    @SerializedName("appid")
    private var appId: String = AppProxy.appId

    @SerializedName("timestamp")
    private var timestamp: String = System.currentTimeMillis().toString()

    @SerializedName("pid")
    private var pid: String = AppProxy.projectId
}
