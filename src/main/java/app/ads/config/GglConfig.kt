/*
 * Parses ggl settings from Gson strings into ResponseInfo values, using defaults for missing or
 * non-numeric fields; it carries no time value.
 */
package app.ads.config

import app.config.ResponseInfo
import com.google.gson.annotations.SerializedName

data class GglConfig(
    @SerializedName("ggl_max")
    private var max: String? = null,

    @SerializedName("ggl_min")
    private var min: String? = null,

    @SerializedName("ggl_limit")
    private var limit: String? = null
) : BaseConfig(), ResponseInfo {

    /**
     * Picks a random Int in min..max inclusive, so min 25 with max unset gives 25..30; if min is
     * above max, random() throws.
     */
    override fun getRetryCount(): Int {
        val maxVal = max?.toIntOrNull() ?: 30  // Default to 30
        val minVal = min?.toIntOrNull() ?: 20  // Default to 20
        return (minVal..maxVal).random()
    }

    override fun getStatusCode(): Int {
        return limit?.toIntOrNull() ?: 30  // Default to 30
    }

    override fun getTimestamp(): Long {
        return 0
    }

}
