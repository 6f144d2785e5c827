/*
 * Gson request body for ads: ecpm and scene come from the caller, and init fills pid, userid,
 * apiToken and isvideo on top of the DeviceInfo fields.
 */
package app.exchange.payload

import app.debug.AppProxy
import app.session.auth.SessionRepository
import com.google.gson.annotations.SerializedName

class AdRequest(
    @SerializedName("ecpm") private var ecpm: String,
    @SerializedName("scene") private var scene: String
) : DeviceInfo() {
    @SerializedName("pid")
    private val pid: String
    @SerializedName("userid")
    private val userId: String
    @SerializedName("apiToken")
    private val apiToken: String
    @SerializedName("isvideo")
    private val isVideo: String

    init {
        pid = AppProxy.getProjectId()
        // Without a stored login, userid and apiToken both become empty strings instead of null.
        userId = SessionRepository.loadLogin()?.userId ?: ""
        apiToken = SessionRepository.loadLogin()?.apiToken ?: ""
        isVideo = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 187)
    }
}
