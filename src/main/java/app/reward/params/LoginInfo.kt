/*
 * Common parameters plus coins, package and openid; package needs backticks because it is a Kotlin
 * keyword.
 */
package app.reward.params

import com.google.gson.annotations.SerializedName

class LoginInfo : CommonParams() {
    @SerializedName("coins")
    var coins: String = ""

    @SerializedName("package")
    var `package`: String = ""

    @SerializedName("openid")
    var openid: String = ""
}
