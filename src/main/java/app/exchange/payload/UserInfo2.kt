package app.exchange.payload

import android.os.Build
import app.debug.AppProxy
import app.livedata.stickyfix.RequestSigner
import com.google.gson.annotations.SerializedName as oOoo00Oo

class UserInfo2(
    @oOoo00Oo("openid") private var openId: String,
    @oOoo00Oo("head") private val avatar: String,
    @oOoo00Oo("nickName") private val nickName: String
) : DeviceInfo() {
    @oOoo00Oo("packageName")
    private val packageName: String
    @oOoo00Oo("androidid")
    private val androidId: String
    @oOoo00Oo("platform")
    private val platform: String
    @oOoo00Oo("lsn")
    private val launchSeq: String
    @oOoo00Oo("pid")
    private val processId: String
    @oOoo00Oo("channel")
    private val channel: String
    @oOoo00Oo("versionName")
    private val versionName: String
    @oOoo00Oo("imei")
    private val imei: String
    @oOoo00Oo("model")
    private val model: String
    @oOoo00Oo("brand")
    private val brand: String
    @oOoo00Oo("id")
    private val userId: String

    init {
        packageName = AppProxy.getPackageName()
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
