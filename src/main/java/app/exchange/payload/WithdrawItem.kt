/*
 * Holds one withdrawal amount option as Gson reads it: amount, description, completion flag, type,
 * and total and daily counts. Setters are private or absent, so outside code can only read the
 * values after deserialization. equals and hashCode cover all six fields, which lets lists of
 * items compare by value, as WithdrawResult does.
 */
package app.exchange.payload

import com.google.gson.annotations.SerializedName

class WithdrawItem {    @SerializedName("amount")
    var amount: String = ""
        private set

    @SerializedName("desc")
    private var desc: String = ""

    @SerializedName("isComplete")
    private var complete: Boolean = false

    @SerializedName("type")
    var type: Int = 0
        private set

    @SerializedName("total_num")
    var totalNum: Int = 0
        private set

    @SerializedName("day_num")
    var dayNum: Int = 0
        private set

    /**
     * complete is private, so this is the only reader of the isComplete key.
     */
    fun isComplete(): Boolean = complete

    override fun equals(other: Any?): Boolean {        if (this === other) return true
        if (other !is WithdrawItem) return false
        return amount == other.amount &&
            desc == other.desc &&
            complete == other.complete &&
            type == other.type &&
            totalNum == other.totalNum &&
            dayNum == other.dayNum
    }

    /**
     * Folds the fields in the same order as equals with the 31 multiplier. With every field at its
     * default (empty strings, false, zeros), each step adds 0, so the hash is 0.
     */
    override fun hashCode(): Int {        var result = amount?.hashCode() ?: 0
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (if (complete) 1 else 0)
        result = 31 * result + type
        result = 31 * result + totalNum
        result = 31 * result + dayNum
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 75)).append(amount)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 31)).append(desc)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 180)).append(complete)
            .append(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 4)).append(type)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 49))
            .append(totalNum)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 164)).append(dayNum)
        return oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.o0o0O00(byteArrayOf(74), 99, builder)
    }
}
