package app.exchange.payload

import app.debug.AppProxy
import app.session.auth.SessionRepository
import com.google.gson.annotations.SerializedName as oOoo00Oo

public class AuthParams : DeviceInfo() {
    @oOoo00Oo("pid")
    private val pid: String = AppProxy.getProjectId()
    @oOoo00Oo("userid")
    private val userId: String = SessionRepository.loadLogin()?.userId ?: ""
    @oOoo00Oo("apiToken")
    private val apiToken: String = SessionRepository.loadLogin()?.apiToken ?: ""
}
