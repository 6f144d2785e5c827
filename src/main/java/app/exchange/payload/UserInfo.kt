/*
 * Adds the stored login's user id and token to the DeviceInfo fields, and uses empty strings when
 * no login loads.
 */
package app.exchange.payload

import com.google.gson.annotations.SerializedName
import app.session.auth.SessionRepository

class UserInfo  : DeviceInfo(){

    @SerializedName("userid")
    private var userId: String =SessionRepository.loadLogin()?.userId.orEmpty()

    @SerializedName("apiToken")
    private var apiToken:String =SessionRepository.loadLogin()?.apiToken.orEmpty()

}
