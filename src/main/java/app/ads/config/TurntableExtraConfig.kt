/*
 * Turns turntable-extra settings, held as Gson-filled strings, into the numbers the ResponseInfo
 * getters return. Missing or non-numeric strings fall back to per-getter defaults, and the retry
 * count is a new random pick within an inclusive range on each call.
 */
package app.ads.config

import app.config.ResponseInfo
import com.google.gson.annotations.SerializedName
import com.protect.builder.codec.core.BuilderDecoder
import com.protect.text.codec.core.TextDecoder
import guard.text.StringDecoder

class TurntableExtraConfig : ConfigBase(), ResponseInfo {
    override fun getTimestamp(): Long {
        return 0
    }
    @SerializedName("turntableExtra_max")
    private var turntableExtraMax: String? = null

    @SerializedName("turntableExtra_min")
    private var turntableExtraMin: String? = null

    @SerializedName("turntableExtra_limit")
    private var turntableExtraLimit: String? = null
    override fun getStatusCode(): Int {
        // A missing or unparsable limit yields 3.
        return turntableExtraLimit?.toIntOrNull() ?: 3
    }

    override fun getRetryCount(): Int {
        val max = turntableExtraMax?.toIntOrNull() ?: 50
        val min = turntableExtraMin?.toIntOrNull() ?: 30
        // Defaults give 30..50; each bound falls back on its own, so max "35" with no min yields
        // 30..35, while min "60" with no max yields an empty range and random() throws.
        return (min..max).random()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurntableExtraConfig) return false

        if (turntableExtraMax != other.turntableExtraMax) return false
        if (turntableExtraMin != other.turntableExtraMin) return false
        if (turntableExtraLimit != other.turntableExtraLimit) return false

        return true
    }

    /**
     * Same field order as equals, with null contributing 0 at each step.
     */
    override fun hashCode(): Int {
        var result = turntableExtraMax?.hashCode() ?: 0
        result = 31 * result + (turntableExtraMin?.hashCode() ?: 0)
        result = 31 * result + (turntableExtraLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 166)).append(turntableExtraMax)
            .append(TextDecoder.decode(byteArrayOf(), 77)).append(turntableExtraMin)
            .append(StringDecoder.decode(byteArrayOf(), 182)).append(turntableExtraLimit)
        return BuilderDecoder.complete(byteArrayOf(36), 13, builder)
    }
}
