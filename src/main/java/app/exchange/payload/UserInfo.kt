package app.exchange.payload

import com.google.gson.annotations.SerializedName as JsonKey
import app.session.auth.SessionRepository

class UserInfo  : DeviceInfo(){

    @JsonKey("userid")
    private var userId: String =SessionRepository.loadLogin()?.userId.orEmpty()

    @JsonKey("apiToken")
    private var apiToken:String =SessionRepository.loadLogin()?.apiToken.orEmpty()

}
