/*
 * Gson target for a payout reply; code, message and data can be read outside this class but are
 * set only by deserialization.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

class PayoutResponse {
    /**
     * Private with no accessor, so only Gson writes it.
     */
    @SerializedName("timestamp")
    private var timestamp: String? = null

    @SerializedName("code")
    var code = 0
        private set

    @SerializedName("message")
    var message = ""
        private set

    @SerializedName("data")
    var data: Payout? = null
        private set

    /**
     * Every field is nullable, so any key absent from the JSON stays null.
     */
    data class Payout(
        @SerializedName("amount")
        val amount: String? = null,
        @SerializedName("step1")
        val step1: Int? = null,
        @SerializedName("step2")
        val step2: Int? = null,
        @SerializedName("step3")
        val step3: Int? = null
    )
}
