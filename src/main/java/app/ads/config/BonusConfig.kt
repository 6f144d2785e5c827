/*
 * Parses a bonus configuration from JSON and serves it through ResponseInfo, turning each numeric
 * string into a number with a fixed fallback. The three string fields feed the three getters.
 * equals and hashCode compare the same three fields, so instances behave as values. toString joins
 * the fields with decoded separators.
 */
package app.ads.config

import app.config.ResponseInfo
import app.strings.decode.ByteDecoder
import app.strings.format.StringFormatter
import crypto.runtime.StringDecoder
import com.google.gson.annotations.SerializedName

class BonusConfig : ConfigBase(), ResponseInfo {
    @SerializedName("times")
    private var times: String? = null

    @SerializedName("money")
    private var money: String? = null

    @SerializedName("coins")
    private var coins: String? = null

    /**
     * Falls back to 600 when times is absent or not a whole number, so "10m" gives 600 while "30"
     * gives 30.
     */
    override fun getTimestamp(): Long = times?.toLongOrNull() ?: 600

    /**
     * The status code is read from money, and missing or unparsable text gives 5.
     */
    override fun getStatusCode(): Int = money?.toIntOrNull() ?: 5

    /**
     * The retry count is read from coins, falling back to 100000.
     */
    override fun getRetryCount(): Int = coins?.toIntOrNull() ?: 100_000

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusConfig) return false
        return times == other.times &&
                money == other.money &&
                coins == other.coins
    }

    override fun hashCode(): Int {
        var result = times?.hashCode() ?: 0
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (coins?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 104))
            .append(times)
            .append(StringDecoder.decode(byteArrayOf(), 16))
            .append(money)
            .append(StringDecoder.decode(byteArrayOf(), 163))
            .append(coins)
        return StringFormatter.buildWithSuffix(byteArrayOf(19), 58, builder)
    }
}
