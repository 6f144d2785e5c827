/*
 * Holds the result of a claim as Gson fills it. Numeric results are Int fields that start at 0,
 * and the timestamp is kept as raw text behind a read-only getter.
 */
package app.ads.config

import crypto.runtime.StringDecoder
import com.google.gson.annotations.SerializedName

class ClaimResult {
    @SerializedName("timestamp")
    private var timestamp: String? = null

    @SerializedName("res")
    var res: Int = 0

    @SerializedName("num")
    var num: Int = 0

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("amount")
    var amount: Int = 0

    @SerializedName("amountDay")
    var amountDay: String = StringDecoder.decode(byteArrayOf(41), 25)

    @SerializedName("message")
    var message: String = ""


    @JvmField
    var fullMessage: String = StringDecoder.decode(byteArrayOf(-14), 194)

    fun getTimestamp(): String? = timestamp
}
