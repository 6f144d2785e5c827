/*
 * Models a withdrawal response as Gson fills it: top-level result codes, counts and a message,
 * plus an optional list of WithdrawRecord entries. Numeric fields start at 0, and the list stays
 * null when the response omits it, so callers must null-check it before iterating. Each record
 * keeps its values as raw strings and compares by all four of them, including orderId, which has
 * no getter.
 */
package app.ads.config

import app.strings.decode.ByteDecoder
import app.strings.format.StringFormatter
import crypto.runtime.StringDecoder
import com.google.gson.annotations.SerializedName

class WithdrawHistory {
    @SerializedName("timestamp")
    private var timestamp: String? = null

    @SerializedName("res")
    var res: Int = 0


    /**
     * Read from the JSON key daily, though the property is named dailyCount.
     */
    @SerializedName("daily")
    var dailyCount: Int = 0

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("amount")
    var amount: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("amountDay")
    var amountDay: String = StringDecoder.decode(byteArrayOf(), 203)

    /**
     * Null rather than empty when the key is absent. Gson builds the elements as WithdrawRecord
     * from the declared element type.
     */
    @SerializedName("withdrawHistory")
    var withdrawHistory: List<WithdrawRecord>? = null


    class WithdrawRecord {
        @SerializedName("date")
        private var date: String? = null

        @SerializedName("amount")
        private var amount: String? = null

        @SerializedName("desc")
        private var description: String? = null

        @SerializedName("orderId")
        private var orderId: String? = null

        fun getDate(): String? = date

        fun getAmount(): String? = amount

        fun getDescription(): String? = description

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithdrawRecord) return false
            return date == other.date &&
                    amount == other.amount &&
                    description == other.description &&
                    orderId == other.orderId
        }

        /**
         * Folds date, amount, description and orderId with multiplier 31, matching the four fields
         * equals compares, so equal records hash alike.
         */
        override fun hashCode(): Int {
            var result = date?.hashCode() ?: 0
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (orderId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteDecoder.decode(byteArrayOf(), 25))
                .append(date)
                .append(ByteDecoder.decode(byteArrayOf(), 38)).append(amount)
                .append(StringDecoder.decode(byteArrayOf(), 87))
                .append(description)
                .append(StringDecoder.decode(byteArrayOf(), 251)).append(orderId)
            return StringFormatter.buildDecoded(byteArrayOf(), 204, builder)
        }
    }
}
