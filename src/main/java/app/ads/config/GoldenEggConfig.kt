/*
 * Parses golden egg settings from Gson strings into ResponseInfo values, with a default limit of 3
 * and no time value.
 */
package app.ads.config

import app.config.ResponseInfo
import com.google.gson.annotations.SerializedName

data class GoldenEggConfig(
    @SerializedName("goldenEgg_max")
    private var max: String? = null,

    @SerializedName("goldenEgg_min")
    private var min: String? = null,

    @SerializedName("goldenEgg_limit")
    private var limit: String? = null
) : BaseConfig(), ResponseInfo {

    /**
     * Picks a random Int between min and max inclusive; if min is above max the range is empty and
     * random() throws.
     */
    override fun getRetryCount(): Int {
        val maxVal = max?.toIntOrNull() ?: 30  // Default to 30
        val minVal = min?.toIntOrNull() ?: 20  // Default to 20
        return (minVal..maxVal).random()
    }

    override fun getStatusCode(): Int {
        return limit?.toIntOrNull() ?: 3  // Default to 3
    }

    override fun getTimestamp(): Long {
        return 0
    }
}
