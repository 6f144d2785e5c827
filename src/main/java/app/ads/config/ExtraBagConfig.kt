/*
 * Serves extra bag settings through ResponseInfo. extraBag_limit gives the status code, while
 * extraBag_min and extraBag_max bound a fresh random retry count on every call, defaulting to
 * 20..30. Timestamp is fixed at 0. Values are parsed on each read, so bad text falls back quietly;
 * if min parses above max, the range is empty and random() throws NoSuchElementException.
 */
package app.ads.config

import app.config.ResponseInfo
import app.strings.decode.ByteDecoder
import app.strings.format.StringFormatter
import crypto.runtime.StringDecoder
import com.google.gson.annotations.SerializedName

class ExtraBagConfig : ConfigBase(), ResponseInfo {
    @SerializedName("extraBag_max")
    private var max: String? = null

    @SerializedName("extraBag_min")
    private var min: String? = null

    @SerializedName("extraBag_limit")
    private var limit: String? = null

    override fun getTimestamp(): Long = 0

    /**
     * A missing or unparsable limit gives 10.
     */
    override fun getStatusCode(): Int = limit?.toIntOrNull() ?: 10

    // Random value between min and max, both inclusive
    override fun getRetryCount(): Int =
        (min?.toIntOrNull() ?: 20).rangeTo(max?.toIntOrNull() ?: 30).random()

    /**
     * Compares the raw strings, so "07" and "7" differ even though both parse to 7.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraBagConfig) return false
        return max == other.max &&
                min == other.min &&
                limit == other.limit
    }

    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 17)).append(max)
            .append(StringDecoder.decode(byteArrayOf(), 45)).append(min)
            .append(StringDecoder.decode(byteArrayOf(), 185)).append(limit)
        return StringFormatter.buildDecoded(byteArrayOf(), 191, builder)
    }
}
