/*
 * Gson model for one withdrawal record with date, amount and description strings, equality and
 * hashing over all three, and a debug string with decoded labels.
 */
package app.exchange.payload

import app.text.decode.StringDecoder
import app.text.format.StringFormatter
import crypt.strings.StringCipher
import com.google.gson.annotations.SerializedName

/**
 * 提现记录对象
 */
public class WithdrawRecord {

    /** 申请时间 */
    @SerializedName("date")
    public val date: String = ""

    /** 提现金额 */
    @SerializedName("amount")
    public val amount: String = ""

    @SerializedName("desc")
    public val desc: String = ""

    /**
     * Two records are equal only when date, amount and desc all match as strings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawRecord) return false

        if (date != other.date) return false
        if (amount != other.amount) return false
        if (desc != other.desc) return false

        return true
    }

    /**
     * The result works out to 961 times the date hash plus 31 times the amount hash plus the desc
     * hash.
     */
    override fun hashCode(): Int {
        // fields may be left null by deserialization
        var result = (date?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels come from byte arrays and keys, and StringFormatter.buildDecoded finishes the
     * builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 143)).append(date)
            .append(StringDecoder.decode(byteArrayOf(), 106)).append(amount)
            .append(StringCipher.decode(byteArrayOf(), 186))
            .append(desc)
        return StringFormatter.buildDecoded(byteArrayOf(), 192, builder)
    }

}
