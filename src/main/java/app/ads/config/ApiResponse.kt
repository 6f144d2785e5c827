/*
 * Generic Gson envelope that holds a typed payload plus res, code and message fields, which
 * callers can read but cannot reassign.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {

    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("res")
    var res: Int = 0
        private set

    @SerializedName("code")
    var code: Int = 0
        private set

    @SerializedName("message")
    var message: String = ""
        private set

    @SerializedName("timestamp")
    private var timestamp: String? = null
}
