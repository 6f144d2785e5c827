/*
 * Gson payment request body that combines the caller's type, userType and amount with inherited
 * device fields, the stored login and app identifiers, all read once when the object is built.
 */
package app.exchange.payload

import app.debug.AppProxy
import app.session.auth.SessionRepository
import com.google.gson.annotations.SerializedName

/**
 * All three arguments are stored unchanged as strings; amount is not parsed or checked here.
 */
public class PaymentRequest(type: String,
                                                       userType: String,
                                                     amount: String) : DeviceInfo() {
    @SerializedName("type")
    public val type: String = type
    @SerializedName("userType")
    private val userType: String = userType
    @SerializedName("amount")
    private val amount: String = amount
    /**
     * loadLogin is called separately here and again for apiToken; a missing login leaves both
     * fields empty.
     */
    @SerializedName("userid")
    private val userId: String = SessionRepository.loadLogin()?.userId ?: ""
    @SerializedName("apiToken")
    private val apiToken: String = SessionRepository.loadLogin()?.apiToken ?: ""
    @SerializedName("pid")
    private val pid: String = AppProxy.getProjectId()
    @SerializedName("channel")
    private val channel: String = AppProxy.getChannel()
    @SerializedName("packageName")
    private val packageName: String = AppProxy.getPackageName()
    @SerializedName("imei")
    private val imei: String = AppProxy.getDeviceId()
}
