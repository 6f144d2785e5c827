/*
 * Parses open-pack settings that Gson stores as strings into numbers for the ResponseInfo getters.
 * The limit is fixed, while the retry count is drawn fresh from a min..max range on every call, so
 * two calls can return different values.
 */
package app.ads.config

import app.config.ResponseInfo
import com.google.gson.annotations.SerializedName
import com.protect.builder.codec.core.BuilderDecoder
import com.protect.text.codec.core.TextDecoder

class OpenPackConfig : ConfigBase(), ResponseInfo {
    @SerializedName("openPack_max")
    private var openPackMax: String? = null

    @SerializedName("openPack_min")
    private var openPackMin: String? = null

    @SerializedName("openPack_limit")
    private var openPackLimit: String? = null
    override fun getTimestamp(): Long {
        // Constant 0, independent of any field.
        return 0
    }

    override fun getStatusCode(): Int {
        // Falls back to 6 when the limit is absent or not an integer.
        return openPackLimit?.toIntOrNull() ?: 6
    }

    override fun getRetryCount(): Int {
        val max = openPackMax?.toIntOrNull() ?: 30
        val min = openPackMin?.toIntOrNull() ?: 20
        // Defaults give 20..30; with min "25" and max "25" the result is always 25, and min
        // greater than max makes the range empty so random() throws.
        return (min..max).random()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPackConfig) return false

        if (openPackMax != other.openPackMax) return false
        if (openPackMin != other.openPackMin) return false
        if (openPackLimit != other.openPackLimit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = openPackMax?.hashCode() ?: 0
        result = 31 * result + (openPackMin?.hashCode() ?: 0)
        result = 31 * result + (openPackLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 68)).append(openPackMax)
            .append(TextDecoder.decode(byteArrayOf(), 117)).append(openPackMin)
            .append(TextDecoder.decode(byteArrayOf(), 86))
            .append(openPackLimit)
        return BuilderDecoder.finish(byteArrayOf(), 14, builder)
    }
}
