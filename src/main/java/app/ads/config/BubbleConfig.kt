/*
 * Holds bubble settings as Gson strings and parses them into ResponseInfo values, falling back to
 * defaults when a field is missing or non-numeric.
 */
package app.ads.config

import app.config.ResponseInfo
import com.google.gson.annotations.SerializedName

data class BubbleConfig(
    @SerializedName("bubble_max")
    private var max: String? = null,

    @SerializedName("bubble_min")
    private var min: String? = null,

    @SerializedName("bubble_limit")
    private var limit: String? = null,

    @SerializedName("bubble_times")
    private var times: String? = null
) : BaseConfig(), ResponseInfo {

    /**
     * Picks a random Int in min..max inclusive, so both fields unset gives 20..30; if min is above
     * max the range is empty and random() throws.
     */
    override fun getRetryCount(): Int {
        val maxVal = max?.toIntOrNull() ?: 30  // Default to 30
        val minVal = min?.toIntOrNull() ?: 20  // Default to 20
        return (minVal..maxVal).random()
    }

    override fun getStatusCode(): Int {
        return limit?.toIntOrNull() ?: 10  // Default to 10
    }

    override fun getTimestamp(): Long {
        return times?.toLongOrNull() ?:120
    }

}
