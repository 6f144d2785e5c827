/*
 * Serves the evtaTra JSON settings through ResponseInfo, where evtaTra_limit becomes the status
 * code and evtaTra_num the retry count, each parsed from text with a fallback. No timestamp is
 * configured, so that getter is fixed at 0. equals and hashCode use the same two raw strings, so
 * equal configs land in one hash bucket.
 */
package app.ads.config

import app.config.ResponseInfo
import app.strings.decode.ByteDecoder
import app.strings.format.StringFormatter
import com.google.gson.annotations.SerializedName

class EvtaTraConfig : ConfigBase(), ResponseInfo {
    @SerializedName("evtaTra_num")
    private var num: String? = null

    @SerializedName("evtaTra_limit")
    private var limit: String? = null

    override fun getTimestamp(): Long = 0

    /**
     * A null or non-numeric limit such as "five" gives 5, while "12" gives 12.
     */
    override fun getStatusCode(): Int = limit?.toIntOrNull() ?: 5

    /**
     * Falls back to 100 when num is missing or not an integer.
     */
    override fun getRetryCount(): Int = num?.toIntOrNull() ?: 100

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvtaTraConfig) return false
        return num == other.num &&
                limit == other.limit
    }

    override fun hashCode(): Int {
        var result = num?.hashCode() ?: 0
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 157)).append(num)
            .append(ByteDecoder.decode(byteArrayOf(), 215)).append(limit)
        return StringFormatter.buildDecoded(byteArrayOf(), 41, builder)
    }
}
