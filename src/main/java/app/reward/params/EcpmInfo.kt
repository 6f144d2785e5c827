/*
 * Timed common parameters with an added ecpm string.
 */
package app.reward.params

import com.google.gson.annotations.SerializedName

class EcpmInfo : TimedParams() {
    @SerializedName("ecpm")
    var ecpm: String = ""
}
