package app.exchange.payload

import app.debug.AppProxy
import app.session.auth.SessionRepository
import com.google.gson.annotations.SerializedName as oOoo00Oo

public class PaymentRequest(type: String,
                                                       userType: String,
                                                     amount: String) : DeviceInfo() {
    @oOoo00Oo("type")
    public val type: String = type
    @oOoo00Oo("userType")
    private val userType: String = userType
    @oOoo00Oo("amount")
    private val amount: String = amount
    @oOoo00Oo("userid")
    private val userId: String = SessionRepository.loadLogin()?.userId ?: ""
    @oOoo00Oo("apiToken")
    private val apiToken: String = SessionRepository.loadLogin()?.apiToken ?: ""
    @oOoo00Oo("pid")
    private val pid: String = AppProxy.getProjectId()
    @oOoo00Oo("channel")
    private val channel: String = AppProxy.getChannel()
    @oOoo00Oo("packageName")
    private val packageName: String = AppProxy.getPackageName()
    @oOoo00Oo("imei")
    private val imei: String = AppProxy.getDeviceId()
}
