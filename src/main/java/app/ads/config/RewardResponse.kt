/*
 * Gson target for a reward reply: status code, message, a list of rewards with money and coins
 * strings, and a res integer.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

class RewardResponse {
    @SerializedName("timestamp")
    private var timestamp: String? = null

    @SerializedName("code")
    var code = 0
        private set

    @SerializedName("message")
    var message = ""
        private set

    /**
     * Stays null when the reply has no data key.
     */
    @SerializedName("data")
    var data: List<Reward>? = null
        private set

    // 自定义Reward类
    open class Reward {
        /**
         * Reward has a no-argument constructor, so these initializers run and a missing key leaves
         * an empty string.
         */
        @SerializedName("money")
        var money: String = ""
            private set

        @SerializedName("coins")
        var coins: String = ""
            private set

        /**
         * There is no accessor, so only Gson fills this.
         */
        @SerializedName("times")
        private var times = ""

    }

    @SerializedName("res")
    var res = 0
        private set
}
