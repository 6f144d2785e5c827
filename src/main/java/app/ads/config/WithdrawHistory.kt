package app.ads.config

import app.strings.decode.ByteDecoder
import app.strings.format.StringFormatter
import crypto.runtime.StringDecoder
import com.google.gson.annotations.SerializedName as oOoo00Oo

class WithdrawHistory {
    @oOoo00Oo("timestamp")
    private var timestamp: String? = null

    @oOoo00Oo("res")
    private var res: Int = 0


    @oOoo00Oo("daily")
    private var daily: Int = 0

    @oOoo00Oo("code")
    private var amount: Int = 0

    @oOoo00Oo("amount")
    private var coins: Int = 0

    @oOoo00Oo("message")
    private var message: String = ""

    @oOoo00Oo("amountDay")
    private var amountDay: String = StringDecoder.decode(byteArrayOf(), 203)

    @oOoo00Oo("withdrawHistory")
    private var withdrawHistory: List<WithdrawRecord>? = null


    fun getDailyCount(): Int = daily

    fun getRes(): Int = res

    fun getAmountDay(): String = amountDay

    fun getWithdrawHistory(): List<WithdrawRecord>? = withdrawHistory

    fun getAmount(): Int = coins

    fun getCode(): Int = amount

    fun getMessage(): String = message


    class WithdrawRecord {
        @oOoo00Oo("date")
        private var date: String? = null

        @oOoo00Oo("amount")
        private var amount: String? = null

        @oOoo00Oo("desc")
        private var description: String? = null

        @oOoo00Oo("orderId")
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
