/*
 * Builds signed requests for the coin and reward backend and returns its typed replies. Each call
 * stamps the shared identifiers from AppProxy onto a parameter object with applyCommonParams and
 * signs the same identifiers plus call-specific values. It then serialises the object with the
 * shared Gson, encodes the JSON as URL-safe Base64 and hands it to the API from CoinsApiHolder.
 * Where a timestamp is used, the one value goes into both the signature and the payload, so the
 * two stay consistent.
 */
package app.sign.request

import com.google.gson.Gson
import o0O00o00.oO0o0o.oOOo0OO
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8
import app.ads.config.ApiResponse
import app.ads.config.ClaimResult
import app.ads.config.DailyVideoResponse
import app.ads.config.EventConfig
import app.ads.config.PayoutResponse
import app.ads.config.RewardConfig
import app.ads.config.RewardResponse
import app.ads.config.WithdrawHistory
import app.base.core.common.di.holder.AppComponentHolder as BaseApp
import app.coins.api.CoinsApiHolder
import app.reward.params.CommonParams
import app.reward.params.EcpmInfo
import app.reward.params.LoginInfo
import app.reward.params.OpenIdInfo
import app.reward.params.RewardRecord
import app.debug.AppProxy
import ad.display.listener.AdLoader

class ApiClient {

    companion object

    /**
     * Request signature: MD5 of a string built from the common identifiers and the given parts.
     */
    fun computeSign(timestamp: String = "", packageName: String = "", ecpm: String = "", extra: String = ""): String {
        // Values are appended with no separator, so order alone shapes the string. With appId
        // "a1", projectId "p", channel "c", lsn 3, deviceId "d" and timestamp "100", the builder
        // holds "a1pc3d100". Empty defaults add nothing, so a call with no arguments covers only
        // the five common identifiers.
        val pend = StringBuilder()
        pend.append(AppProxy.appId)
        pend.append(AppProxy.projectId)
        pend.append(AppProxy.channel)
        pend.append("${AppProxy.lsn}")
        pend.append(AppProxy.deviceId)
        pend.append(timestamp)
        pend.append(packageName)
        pend.append(ecpm)
        pend.append(extra)
        // The helper receives the whole builder, and its returned string is what gets logged and
        // hashed.
        val str = oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.o0o0O00(byteArrayOf(), 30, pend)
        app.base.log.Logger.adLogger(oOOo0OO.ooO0Oo(byteArrayOf(), 46)).log(oOOo0OO.ooO0Oo(byteArrayOf(), 96) + str + "]")
        // The returned signature is the lowercase hex MD5 of that string's UTF-8 bytes.
        return str.encodeUtf8().md5().hex()
    }


    /**
     * Every request serialises with this one shared Gson instance from the base app component.
     */
    fun gson(): Gson {
        return BaseApp.baseAppComponent.gson()
    }


    /**
     * Mutates the given object in place and returns that same instance, so calls can chain
     * `.also`. lsn is stored as its string form.
     */
    fun <T : CommonParams> applyCommonParams(json: T): T {
        json.appid = AppProxy.appId
        json.prjid = AppProxy.projectId
        json.cha = AppProxy.channel
        json.lsn = "${AppProxy.lsn}"
        json.imei = AppProxy.deviceId
        return json
    }

    suspend fun fetchEventConfig(): ApiResponse<EventConfig> {
        val sign = computeSign()
        val json = applyCommonParams(CommonParams()).also { it.sign = sign }
        // The JSON is sent as URL-safe Base64 text, not raw JSON. toMediaTypeOrNull yields null
        // for an unparsable type string, and the body then carries no content type.
        val body = gson().toJson(json).encodeUtf8().base64Url()
            .toRequestBody(oOOo0OO.ooO0Oo(byteArrayOf(), 168).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance.getApi().getAppConfig(body)
    }

    suspend fun fetchRewardConfig(): ApiResponse<RewardConfig> {
        val sign = computeSign()
        val json = applyCommonParams(CommonParams()).also { it.sign = sign }
        val body = gson().toJson(json).encodeUtf8().base64Url()
            .toRequestBody(oOOo0OO.ooO0Oo(byteArrayOf(), 246).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance.getApi().queryCoins(body)
    }

    /**
     * Signs with its own ordering: the common identifiers, then coins, package name and openid. It
     * uses a different helper from computeSign.
     */
    suspend fun withdraw(coins: String, openid: String): WithdrawHistory {
        val packageName = AppProxy.packageName
        val signRaw = StringBuilder().append(AppProxy.appId).append(AppProxy.projectId).append(AppProxy.channel)
                .append("${AppProxy.lsn}").append(AppProxy.deviceId).append(coins).append(packageName).append(openid)
        val encoded = oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oOoOo00O(byteArrayOf(), 49, signRaw)
        app.base.log.Logger.adLogger(oOOo0OO.ooO0Oo(byteArrayOf(), 46)).log(oOOo0OO.ooO0Oo(byteArrayOf(), 26) + encoded + "]")
        val sign = encoded.encodeUtf8().md5().hex()

        // The payload repeats coins, package and openid, matching the signed values.
        val json = applyCommonParams(LoginInfo()).also {
            it.coins = coins
            it.`package` = AppProxy.packageName
            it.openid = openid
            it.sign = sign
        }
        val body = gson().toJson(json).encodeUtf8().base64Url()
            .toRequestBody(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 186).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance.getApi().deductCoins(body)
    }

    /**
     * Sign order here is timestamp, package name, then openid in the third slot.
     */
    suspend fun fetchDailyVideo(openid: String): DailyVideoResponse {
        val timestamp = System.currentTimeMillis().toString()
        val sign = computeSign(timestamp, AppProxy.packageName, openid)
        val json = applyCommonParams(OpenIdInfo()).also {
            it.sign = sign
            it.timestamp = timestamp
            it.openid = openid
            it.`package` = AppProxy.packageName
        }
        val body = gson().toJson(json).encodeUtf8().base64Url()
            .toRequestBody(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 171).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance.getApi().getVideoW(body)
    }

    suspend fun fetchEcpm(): ApiResponse<String> {
        val timestamp = System.currentTimeMillis().toString()
        // The ad loader's count is signed in the last slot and also sent as the ecpm field. Both
        // read loadCount separately, so they match only if it does not change between the two
        // reads.
        val sign = computeSign(timestamp, extra = AdLoader.loadCount.toString())
        val request = applyCommonParams(EcpmInfo()).also {
            it.sign = sign
            it.ecpm = AdLoader.loadCount.toString()
            it.timestamp = timestamp
        }
        val body = gson().toJson(request).encodeUtf8().base64Url()
            .toRequestBody(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 165).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance.getApi().getCon(body)
    }

    suspend fun fetchWithdrawHistory(): WithdrawHistory {
        val sign = computeSign()
        val json = applyCommonParams(CommonParams()).also { it.sign = sign }
        val body = gson().toJson(json).encodeUtf8().base64Url()
            .toRequestBody(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 127).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance.getApi().getHistory(body)
    }

    suspend fun fetchRewardResponse(): RewardResponse {
        val sign = computeSign()
        val json = applyCommonParams(CommonParams()).also { it.sign = sign }
        val body = gson().toJson(json).encodeUtf8().base64Url()
            .toRequestBody(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 93).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance.getApi().getCoinsConfig(body)
    }

    /**
     * The timestamp comes from the caller rather than the clock, so the caller controls what gets
     * signed.
     */
    suspend fun claimReward(type: String, coins: String, isDouble: String, timestamp: String): ClaimResult {
        // Arguments are placed by position: type fills the first slot, then coins, isDouble and
        // timestamp. The server must concatenate in this same order.
        val sign = computeSign(type, coins, isDouble, timestamp)
        val json = applyCommonParams(RewardRecord()).also {
            it.type = type
            it.coins = coins
            it.isDouble = isDouble
            it.timestamp = timestamp
            it.sign = sign
        }
        val body = gson().toJson(json).encodeUtf8().base64Url()
            .toRequestBody(oOOo0OO.ooO0Oo(byteArrayOf(), 156).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance.getApi().withdraw(body)
    }

    /** The red envelope's welfare step [type] (step1, step3): the server's answer with the steps had and the balance. */
    suspend fun payout(type: String): PayoutResponse {
        // Signed as type, two empty slots, then timestamp, so the string is the identifiers
        // followed by type and timestamp.
        val timestamp = System.currentTimeMillis().toString()
        val json = applyCommonParams(RewardRecord()).also {
            it.type = type
            it.timestamp = timestamp
            it.sign = computeSign(type, "", "", timestamp)
        }
        // The Base64 string goes to the API method directly, without being wrapped in a
        // RequestBody.
        return CoinsApiHolder.getInstance.getApi().getWelfare(gson().toJson(json).encodeUtf8().base64Url())
    }

    suspend fun requestDailyGold(type: String, isDouble: String): WithdrawHistory {
        val timestamp = System.currentTimeMillis().toString()
        val json = applyCommonParams(RewardRecord()).also {
            it.type = type
            it.isDouble = isDouble
            it.timestamp = timestamp
            // Only the second slot is empty here, so isDouble sits between type and timestamp in
            // the signed string.
            it.sign = computeSign(type, "", isDouble, timestamp)
        }
        return CoinsApiHolder.getInstance.getApi().claimDailyReward(gson().toJson(json).encodeUtf8().base64Url())
    }
}
