package app.config.online

import app.ads.sdk.payload.LookupName
import com.google.gson.annotations.SerializedName

/**
 * Answer of the config server: code 200 carries the payload in data (read under the name ConfigHolder gives it).
 */
class ApiResponse<T> {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String = ""

    @LookupName("data")
    var data: T? = null
}
