/*
 * Completes login after the user-info update by copying fields from the result's map into the
 * shared UserProfile. It then saves the login state and reports code 200 with the profile. When
 * both tokens are present, it also timestamps the profile and writes it to KvLite as JSON on a
 * background scheduler. A null result only logs an error and never calls wxManager's callback.
 */
package app.wx.auth

import app.auth.callback.LoginCallback
import app.auth.callback.LoginResult
import app.base.core.common.di.holder.AppComponentHolder
import app.repo.kv.lite.KvLite
import app.core.base.lib.util.scheduler.SchedulerHelper
import app.util.bytes.strings.decode.ByteStringDecoder
import app.auth.model.UserProfile
import codec.strings.StringDecoder
import com.google.gson.Gson
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy

class WxLoginCallback(
    @JvmField val wxManager: WXManager,
    @JvmField val userInfo: UserProfile
) : LoginCallback {

    override fun onLoginResult(result: LoginResult?) {
        if (result != null) {
            val dataMap = HashMap<String, Any>()
            // Every field below is read from this map by a decoded key. A missing key leaves that
            // field null.
            result.fillInto(dataMap)

            WXManager.provideComponent().log("${ByteStringDecoder.decode(byteArrayOf(), 117)}${dataMap}]")

            userInfo.apply {
                accessToken = dataMap.get(StringDecoder.decode(byteArrayOf(), 171)) as String?
                openId = dataMap.get(StringDecoder.decode(byteArrayOf(), 50)) as String?
                unionId = dataMap.get(StringDecoder.decode(byteArrayOf(), 4)) as String?
                headImgUrl = dataMap.get(ByteStringDecoder.decode(byteArrayOf(), 16)) as String?
                nickname = dataMap.get(StringDecoder.decode(byteArrayOf(), 146)) as String?
                // Falls back to 1 when the value is not a parsable number
                sex = try {
                    (dataMap.get(ByteStringDecoder.decode(byteArrayOf(), 2)) as String?)?.toInt()
                } catch (_: Exception) {
                    // Only a present but non-numeric value reaches here, such as "x". A missing
                    // entry skips toInt and leaves sex null.
                    1
                }
                country = dataMap.get(StringDecoder.decode(byteArrayOf(), 254)) as String?
                province = dataMap.get(ByteStringDecoder.decode(byteArrayOf(), 28)) as String?
                city = dataMap.get(ByteStringDecoder.decode(byteArrayOf(), 137)) as String?
            }

            wxManager.saveLoginState(true)
            // The callback gets the profile before the timestamps are set and before it is stored.
            wxManager.callback?.onResult(200, userInfo)
            wxManager.saveLoginState(true)

            // refreshToken is not assigned in this method, so it keeps whatever value the profile
            // already held.
            if (userInfo.accessToken != null && userInfo.refreshToken != null) {
                // A createdTime of zero means it was never set, so only the first save stamps it.
                // updateTime is refreshed on every save.
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }
                userInfo.updateTime = System.currentTimeMillis()

                // This block catches only synchronous failures, such as Gson serialisation or
                // building the chain. Errors emitted later by the write are not caught here.
                try {
                    val json = (wxManager.gsonLazy.value as Gson).toJson(userInfo)
                    // Stored asynchronously; success is only logged
                    KvLite.getInstance().rx().putString(
                        ByteStringDecoder.decode(byteArrayOf(), 152),
                        json
                    ).subscribeOn((wxManager.helperLazy.value as SchedulerHelper).build())
                        .subscribeBy(onSuccess = UserInfoLogger)
                } catch (e: Exception) {
                    AppComponentHolder.adLogger(StringDecoder.decode(byteArrayOf(), 161))
                        .error(ByteStringDecoder.decode(byteArrayOf(), 218) + e.message)
                }
            }
        } else {
            // On this path only an error is logged, and no result code is reported.
            WXManager.provideComponent().error(StringDecoder.decode(byteArrayOf(), 193))
        }
    }
}
