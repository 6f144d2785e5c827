/*
 * Maps chat string fields to ResponseInfo numbers, with defaults when a field is missing or not
 * numeric; the timestamp is always zero.
 */
package app.ads.config

import app.config.ResponseInfo
import com.google.gson.annotations.SerializedName

data class ChatConfig(
    @SerializedName("chat_max")
    private var max: String? = null,

    @SerializedName("chat_min")
    private var min: String? = null,

    @SerializedName("chat_limit")
    private var limit: String? = null
) : ConfigBase(), ResponseInfo {
    override fun getTimestamp(): Long  = 0

    override fun getStatusCode(): Int = limit?.toIntOrNull() ?: 10

    override fun getRetryCount(): Int {
        val max: Int = max?.toIntOrNull() ?: 50
        val min: Int = min?.toIntOrNull() ?: 30
        // Picks inclusively between min and max, 30 to 50 by default; a min above max throws.
        return (min..max).random()
    }
}
