/*
 * Gson model of a response envelope whose only publicly readable fields are code, message and
 * videoDaily, while data, res and timestamp stay private.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

class DailyVideoResponse {

    @SerializedName("data")
    private var data: List<Any?>? = null

    @SerializedName("res")
    private var res: Int = 0

    @SerializedName("code")
    var code: Int = 0
        private set

    @SerializedName("message")
    var message: String = ""
        private set

    @SerializedName("timestamp")
    private var timestamp: String? = null

    @SerializedName("videoDaily")
    var videoDaily: String? = null
        private set

}
