package app.exchange.payload

import app.debug.AppProxy
import app.session.auth.SessionRepository
import com.google.gson.annotations.SerializedName as oOoo00Oo

class AdRequest(
    @oOoo00Oo("ecpm") private var ecpm: String,
    @oOoo00Oo("scene") private var scene: String
) : DeviceInfo() {
    @oOoo00Oo("pid")
    private val pid: String
    @oOoo00Oo("userid")
    private val userId: String
    @oOoo00Oo("apiToken")
    private val apiToken: String
    @oOoo00Oo("isvideo")
    private val isVideo: String

    init {
        pid = AppProxy.getProjectId()
        userId = SessionRepository.loadLogin()?.userId ?: ""
        apiToken = SessionRepository.loadLogin()?.apiToken ?: ""
        isVideo = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 187)
    }
}
