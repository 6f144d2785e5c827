/*
 * Common parameters plus type, coins, isDouble and timestamp strings; it declares its own
 * timestamp instead of extending TimedParams.
 */
package app.reward.params

import com.google.gson.annotations.SerializedName

class RewardRecord : CommonParams() {
    @SerializedName("type")
    var type: String = ""

    @SerializedName("coins")
    var coins: String = ""

    @SerializedName("isDouble")
    var isDouble: String = ""

    @SerializedName("timestamp")
    var timestamp: String = ""
}
