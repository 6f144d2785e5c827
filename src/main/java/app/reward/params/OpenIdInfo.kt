/*
 * Timed common parameters plus package and openid strings, with no coins field.
 */
package app.reward.params

import com.google.gson.annotations.SerializedName

class OpenIdInfo : TimedParams() {
    @SerializedName("package")
    var `package`: String = ""

    @SerializedName("openid")
    var openid: String = ""
}
