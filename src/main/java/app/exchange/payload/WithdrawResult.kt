/*
 * Gson model of a withdrawal reply: a success flag and message, a redTicket count, the list of
 * amount options and the past withdrawal records. Both lists stay null when their keys are absent.
 * equals and hashCode take all five fields and rely on WithdrawItem and WithdrawRecord equality
 * for list contents.
 */
package app.exchange.payload

import com.google.gson.annotations.SerializedName

class WithdrawResult {    @SerializedName("withdrawSucc")
    private var withdrawSuccess: Boolean = false

    @SerializedName("withdrawMessage")
    var withdrawMessage: String = ""
        private set

    @SerializedName("redTicket")
    var redTicket: Int = 0
        private set

    @SerializedName("amountList")
    private var amountList: List<WithdrawItem>? = null

    @SerializedName("withdrawHistory")
    private var withdrawHistory: List<WithdrawRecord>? = null

    override fun equals(other: Any?): Boolean {        if (this === other) return true
        if (other !is WithdrawResult) return false
        return withdrawSuccess == other.withdrawSuccess &&
            withdrawMessage == other.withdrawMessage &&
            redTicket == other.redTicket &&
            amountList == other.amountList &&
            withdrawHistory == other.withdrawHistory
    }

    /**
     * Starts from the success flag as 1 or 0, then applies result = 31 * result + part per field,
     * where a null list adds 0. For example, success with an empty message, redTicket 2 and null
     * lists gives 1, 31, 963, 29853, 925443.
     */
    override fun hashCode(): Int {        var result = if (withdrawSuccess) 1 else 0
        result = 31 * result + (withdrawMessage?.hashCode() ?: 0)
        result = 31 * result + redTicket
        result = 31 * result + (amountList?.hashCode() ?: 0)
        result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 178))
            .append(withdrawSuccess)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 82)).append(withdrawMessage)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 57))
            .append(redTicket)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 75)).append(amountList)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 166)).append(withdrawHistory)
        return oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.o0o0O00(byteArrayOf(-27), 204, builder)
    }
}
