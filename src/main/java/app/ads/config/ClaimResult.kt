package app.ads.config

import crypto.runtime.StringDecoder
import com.google.gson.annotations.SerializedName as oOoo00Oo

class ClaimResult {
    @oOoo00Oo("timestamp")
    private var timestamp: String? = null

    @oOoo00Oo("res")
    private var res: Int = 0

    @oOoo00Oo("num")
    private var num: Int = 0

    @oOoo00Oo("code")
    private var amount: Int = 0

    @oOoo00Oo("amount")
    private var coins: Int = 0

    @oOoo00Oo("amountDay")
    private var amountDay: String = StringDecoder.decode(byteArrayOf(41), 25)

    @oOoo00Oo("message")
    private var message: String = ""


    @JvmField
    var fullMessage: String = StringDecoder.decode(byteArrayOf(-14), 194)

    fun getTimestamp(): String? = timestamp

    fun getRes(): Int = res

    fun getNum(): Int = num

    fun getMessage(): String = message

    fun getAmount(): Int = coins

    fun getAmountDay(): String = amountDay

    fun getCode(): Int = amount
}
