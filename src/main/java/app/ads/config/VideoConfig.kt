/*
 * Maps video settings from Gson strings onto ResponseInfo values, each with a fixed fallback when
 * a field is missing or non-numeric.
 */
package app.ads.config

import app.config.ResponseInfo
import com.google.gson.annotations.SerializedName

data class VideoConfig(
    @SerializedName("video_duration")
    private var duration: String? = null,

    @SerializedName("video_times")
    private var times: String? = null,

    @SerializedName("video_limit")
    private var limit: String? = null
) : BaseConfig(), ResponseInfo {

    override fun getTimestamp(): Long {
        return duration?.toLongOrNull() ?:30
    }

    /**
     * Returns times directly, whereas the other configs draw their retry count at random from a
     * min..max range.
     */
    override fun getRetryCount(): Int {
        return times?.toIntOrNull() ?: 10  // Default to 10
    }

    override fun getStatusCode(): Int {
        return limit?.toIntOrNull() ?: 400  // Default to 400
    }

}
