package app.ads.config

import crypto.runtime.StringDecoder
import com.google.gson.annotations.SerializedName as oOoo00Oo

class ClaimResult {
    @oOoo00Oo("timestamp")
    private var timestamp: String? = null

    @oOoo00Oo("res")
    var res: Int = 0

    @oOoo00Oo("num")
    var num: Int = 0

    @oOoo00Oo("code")
    var code: Int = 0

    @oOoo00Oo("amount")
    var amount: Int = 0

    @oOoo00Oo("amountDay")
    var amountDay: String = StringDecoder.decode(byteArrayOf(41), 25)

    @oOoo00Oo("message")
    var message: String = ""


    @JvmField
    var fullMessage: String = StringDecoder.decode(byteArrayOf(-14), 194)

    fun getTimestamp(): String? = timestamp
}
