/*
 * Adds a timestamp string to the common fields for the subclasses that extend it.
 */
package app.reward.params

import com.google.gson.annotations.SerializedName

open class TimedParams : CommonParams() {
    @SerializedName("timestamp")
    var timestamp: String = ""
}
