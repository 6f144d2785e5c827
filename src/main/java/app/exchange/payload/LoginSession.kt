/*
 * Gson request payload that pairs the given avatar, nickname and openid with the user id and API
 * token of the stored login, read once at construction.
 */
package app.exchange.payload

import app.session.auth.SessionRepository
import com.google.gson.annotations.SerializedName

class LoginSession(
    @SerializedName("head") private var avatar: String,
    @SerializedName("nickName") private var nickName: String,
    @SerializedName("openid") private var openId: String
) : DeviceInfo() {

    /**
     * Not a constructor parameter; set only from the stored login.
     */
    @SerializedName("userid")
    private var userId: String = ""
    @SerializedName("apiToken")
    private var apiToken: String = ""

    init {
        // Credentials of the stored login, empty when none is stored
        userId = SessionRepository.loadLogin()?.userId ?: ""
        apiToken = SessionRepository.loadLogin()?.apiToken ?: ""
    }
}
