/*
 * Reads four daily-login settings that Gson fills as strings and parses them for the ResponseInfo
 * getters, falling back to a default when a value is missing or not numeric. The times string
 * feeds both getTimestamp and the branch in getRetryCount, and equals and hashCode compare the raw
 * strings rather than the parsed numbers.
 */
package app.ads.config

import app.config.ResponseInfo
import cipher.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import guard.decode.TextDecoder
import guard.format.StringFormatter

class LoginDailyConfig : BaseConfig(), ResponseInfo {
    @SerializedName("loginDaily_limit") private var dailyLimit: String? = null
    @SerializedName("loginDaily_days") private var dailyDays: String? = null
    @SerializedName("loginDaily_extra") private var dailyExtra: String? = null
    @SerializedName("loginDaily_times") private var dailyTimes: String? = null

    /**
     * A missing or non-numeric times string gives 0.
     */
    override fun getTimestamp(): Long
        = dailyTimes?.toLongOrNull() ?: 0L

    val days: String?
        get() = dailyDays

    /**
     * The limit string becomes the status code, and a missing or unparsable value gives 1.
     */
    override fun getStatusCode(): Int
        = dailyLimit?.toIntOrNull() ?: 1

    override fun getRetryCount(): Int
        {
            val times = dailyTimes?.toIntOrNull() ?: 0
            // A times value of 7 switches from the days value to the extra value
            return if (times == 7) {
                // An unparsable extra gives 0 here, not the 50 used on the days branch.
                val extra = dailyExtra?.toIntOrNull() ?: 0
                extra
            } else {
                // Any times other than 7, including a missing one, reads days; for example times
                // "3" with days null gives 50.
                dailyDays?.toIntOrNull() ?: 50
            }
        }

    val extra: String?
        get() = dailyExtra

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is LoginDailyConfig) {
            val other2 = other as LoginDailyConfig
            if (dailyDays == other2.dailyDays && dailyExtra == other2.dailyExtra &&
                dailyLimit == other2.dailyLimit && dailyTimes == other2.dailyTimes
            ) return true
        }
        return false
    }

    /**
     * Folds the same four fields as equals with multiplier 31, so equal configs hash alike, and a
     * null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = if (dailyDays != null) dailyDays!!.hashCode() else 0
        result = 31 * result + if (dailyExtra != null) dailyExtra!!.hashCode() else 0
        result = 31 * result + if (dailyLimit != null) dailyLimit!!.hashCode() else 0
        result = 31 * result + if (dailyTimes != null) dailyTimes!!.hashCode() else 0
        return result
    }

    /**
     * Values are appended after their labels in the order days, extra, limit, times, and the
     * builder is then handed to StringFormatter.build.
     */
    override fun toString(): String {
        // The field labels are stored encoded
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 137)).append(dailyDays)
            .append(StringDecoder.decode(byteArrayOf(), 128)).append(dailyExtra)
            .append(TextDecoder.decode(byteArrayOf(), 40))
            .append(dailyLimit)
            .append(StringDecoder.decode(byteArrayOf(), 52)).append(dailyTimes)
        return StringFormatter.build(byteArrayOf(), 239, builder)
    }
}
