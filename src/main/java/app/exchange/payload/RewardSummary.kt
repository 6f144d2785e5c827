/*
 * Gson model of a reward summary with a ticket count, description, exchange value and optional
 * lists of withdraw amounts and withdraw records, plus value equality and a debug string whose
 * labels are decoded at run time.
 */
package app.exchange.payload

import app.text.decode.StringDecoder
import app.text.format.StringFormatter
import crypt.strings.StringCipher
import com.google.gson.annotations.SerializedName

public class RewardSummary {

    @SerializedName("redTicket")
    public val redTicket: Int = 0
    @SerializedName("redDesc")
    private val redDesc: String = ""
    @SerializedName("amountList")
    public val amountList: List<WithdrawItem>? = null
    @SerializedName("withdrawHistory") // 申请记录
    public val withdrawHistory: List<WithdrawRecord>? = null
    @SerializedName("exchange")
    public val exchange: Double = 0.0

    /**
     * Lists compare element by element through their own equals, and two null lists count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardSummary) return false

        if (redTicket != other.redTicket) return false
        if (redDesc != other.redDesc) return false
        if (amountList != other.amountList) return false
        if (withdrawHistory != other.withdrawHistory) return false
        // compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches Double.hashCode below.
        if (exchange.compareTo(other.exchange) != 0) return false
        return true
    }

    /**
     * Starts from redTicket itself and folds the other four fields in with multiplier 31, so equal
     * summaries hash alike.
     */
    override fun hashCode(): Int {
        var result = redTicket
        result = 31 * result + (redDesc?.hashCode() ?: 0)
        result = 31 * result + (amountList?.hashCode() ?: 0)
        result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
        result = 31 * result + (exchange.hashCode())
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 187)).append(redTicket)
            .append(StringDecoder.decode(byteArrayOf(), 247)).append(redDesc)
            .append(StringDecoder.decode(byteArrayOf(), 80)).append(amountList)
            .append(StringDecoder.decode(byteArrayOf(), 70)).append(withdrawHistory)
            .append(StringCipher.decode(byteArrayOf(), 88))
            .append(exchange)
        // Unlike the other payloads, this one finishes with joinDecoded and a one-byte array.
        return StringFormatter.joinDecoded(byteArrayOf(-88), 129, builder)
    }


}
