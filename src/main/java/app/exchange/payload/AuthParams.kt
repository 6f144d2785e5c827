/*
 * Gson request body that extends the inherited device fields with the project id and the stored
 * login's user id and API token, which stay empty when no login is stored.
 */
package app.exchange.payload

import app.debug.AppProxy
import app.session.auth.SessionRepository
import com.google.gson.annotations.SerializedName

public class AuthParams : DeviceInfo() {
    @SerializedName("pid")
    private val pid: String = AppProxy.getProjectId()
    @SerializedName("userid")
    private val userId: String = SessionRepository.loadLogin()?.userId ?: ""
    @SerializedName("apiToken")
    private val apiToken: String = SessionRepository.loadLogin()?.apiToken ?: ""
}
