package app.config.online

import app.debug.AppProxy
import com.google.gson.Gson
import okio.ByteString.Companion.encodeUtf8

/**
 * Request parameters of the config server: the app's identity, sent as Base64url JSON.
 */
object RequestParams {

    fun baseParams(): MutableList<Pair<String, String>> = mutableListOf(
        "appid" to AppProxy.appId,
        "pid" to AppProxy.projectId,
        "channel" to AppProxy.channel,
        "lsn" to AppProxy.lsn,
        "imei" to AppProxy.deviceId,
        "timestamp" to System.currentTimeMillis().toString()
    )

    fun encode(params: MutableList<Pair<String, String>>): String = Gson().toJson(params.toMap()).encodeUtf8().base64Url()
}
