/*
 * Turns Gson-filled string fields into ResponseInfo numbers, using a fixed default for any field
 * that is missing or not numeric.
 */
package app.ads.config

import app.config.ResponseInfo
import com.google.gson.annotations.SerializedName

data class BonusConfig2(
    @SerializedName("bonus_max")
    private var max: String? = null,

    @SerializedName("bonus_min")
    private var min: String? = null,

    @SerializedName("bonus_limit")
    private var limit: String? = null,

    @SerializedName("bonus_times")
    private var times: String? = null
) : ConfigBase(), ResponseInfo {

    /**
     * A missing or unparsable bonus_times gives 60 × 10 = 600.
     */
    override fun getTimestamp(): Long = times?.toLongOrNull() ?: (60L * 10)

    override fun getStatusCode(): Int = limit?.toIntOrNull() ?: 10

    override fun getRetryCount(): Int {
        val max: Int = max?.toIntOrNull() ?: 30
        val min: Int = min?.toIntOrNull() ?: 20
        // The range is inclusive, so the defaults give 20 to 30, and a min above max throws.
        return (min..max).random()
    }
}
