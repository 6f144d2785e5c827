/*
 * Gson body describing a user and the device. The caller gives openid, head and nickName, and init
 * reads the rest from AppProxy, RequestSigner and android.os.Build when the object is built. Every
 * field except openId is a val, so the values are fixed once built. A new instance is needed to
 * pick up changed device or app data.
 */
package app.exchange.payload

import android.os.Build
import app.debug.AppProxy
import app.livedata.stickyfix.RequestSigner
import com.google.gson.annotations.SerializedName

class UserInfo2(
    @SerializedName("openid") private var openId: String,
    @SerializedName("head") private val avatar: String,
    @SerializedName("nickName") private val nickName: String
) : DeviceInfo() {
    @SerializedName("packageName")
    private val packageName: String
    @SerializedName("androidid")
    private val androidId: String
    @SerializedName("platform")
    private val platform: String
    @SerializedName("lsn")
    private val launchSeq: String
    @SerializedName("pid")
    private val processId: String
    @SerializedName("channel")
    private val channel: String
    @SerializedName("versionName")
    private val versionName: String
    @SerializedName("imei")
    private val imei: String
    @SerializedName("model")
    private val model: String
    @SerializedName("brand")
    private val brand: String
    @SerializedName("id")
    private val userId: String

    init {
        packageName = AppProxy.getPackageName()
        // The same RequestSigner.getDeviceId() value is written to both androidid and id.
        androidId = RequestSigner.getDeviceId()
        platform = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 4)
        launchSeq = AppProxy.getLsn()
        processId = AppProxy.getProjectId()
        channel = AppProxy.getChannel()
        versionName = AppProxy.getSdkName()
        imei = AppProxy.getDeviceId()
        RequestSigner.getModel()
        model = Build.MODEL
        RequestSigner.getBrand()
        brand = Build.BRAND
        userId = RequestSigner.getDeviceId()
    }
}
