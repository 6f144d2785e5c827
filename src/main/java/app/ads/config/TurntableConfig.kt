/*
 * Serves turntable settings through ResponseInfo. turntable_limit gives the status code,
 * defaulting to 30. The retry count is drawn at random on every call from turntable_min through
 * turntable_max, defaulting to 20..30; for example, min "5" and max "5" always yields 5. If min
 * exceeds max, random() throws NoSuchElementException. Timestamp is fixed at 0.
 */
package app.ads.config

import app.config.ResponseInfo
import app.strings.decode.ByteDecoder
import app.strings.format.StringFormatter
import crypto.runtime.StringDecoder
import com.google.gson.annotations.SerializedName

class TurntableConfig : ConfigBase(), ResponseInfo {
    @SerializedName("turntable_min")
    private var min: String? = null

    @SerializedName("turntable_max")
    private var max: String? = null

    @SerializedName("turntable_limit")
    private var limit: String? = null

    override fun getTimestamp(): Long = 0

    /**
     * Unlike the extra bag config, the fallback here is 30, not 10.
     */
    override fun getStatusCode(): Int = limit?.toIntOrNull() ?: 30

    // Random value between min and max, both inclusive
    override fun getRetryCount(): Int =
        (min?.toIntOrNull() ?: 20).rangeTo(max?.toIntOrNull() ?: 30).random()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurntableConfig) return false
        return max == other.max &&
                min == other.min &&
                limit == other.limit
    }

    /**
     * Starts from max, then folds min and limit with multiplier 31, covering exactly the fields
     * equals checks.
     */
    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 208)).append(max)
            .append(ByteDecoder.decode(byteArrayOf(), 211))
            .append(min)
            .append(StringDecoder.decode(byteArrayOf(), 59)).append(limit)
        return StringFormatter.buildDecoded(byteArrayOf(), 205, builder)
    }
}
