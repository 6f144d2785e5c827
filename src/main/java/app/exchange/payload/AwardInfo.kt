/*
 * Gson model for a red-packet award with five fields that default to empty or zero, value equality
 * over all of them, and a debug string whose labels are decoded at run time.
 */
package app.exchange.payload

import app.text.decode.StringDecoder
import app.text.format.StringFormatter
import crypt.strings.StringCipher
import com.google.gson.annotations.SerializedName

/**
 * 红包奖励对象
 */
public class AwardInfo {

    @SerializedName("awardType")
    private val awardType: String = ""

    @SerializedName("award")
    public val award: String = ""

    @SerializedName("redTicket")
    public val redTicket: Int = 0

    @SerializedName("redDesc")
    private val redDesc: String = ""

    @SerializedName("exchange")
    public val exchange: String = ""

    /**
     * Two awards are equal only when all five fields match, including the private awardType and
     * redDesc.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AwardInfo) return false

        if (awardType != other.awardType) return false
        if (award != other.award) return false
        if (redTicket != other.redTicket) return false
        if (redDesc != other.redDesc) return false
        if (exchange != other.exchange) return false

        return true
    }

    /**
     * Folds the same five fields with multiplier 31, so equal awards hash alike; for example,
     * empty strings and redTicket 5 step through 0, 0, 5, 155, 4805.
     */
    override fun hashCode(): Int {
        // fields may be left null by deserialization
        var result = (awardType?.hashCode() ?: 0)
        result = 31 * result + (award?.hashCode() ?: 0)
        result = 31 * result + redTicket
        result = 31 * result + (redDesc?.hashCode() ?: 0)
        result = 31 * result + (exchange?.hashCode() ?: 0)
        return result
    }

    /**
     * Each label is decoded from its own byte array and key, then the filled builder goes through
     * StringFormatter.buildDecoded to produce the returned text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 71)).append(awardType)
            .append(StringCipher.decode(byteArrayOf(), 148))
            .append(award)
            .append(StringCipher.decode(byteArrayOf(), 216)).append(redTicket)
            .append(StringDecoder.decode(byteArrayOf(), 65)).append(redDesc)
            .append(StringDecoder.decode(byteArrayOf(), 74)).append(exchange)
        return StringFormatter.buildDecoded(byteArrayOf(), 187, builder)
    }


}
