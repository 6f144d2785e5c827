package app.core.module.base.net

import app.core.module.body.info.model.UserData2
import app.network.ApiClientFactory
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The body page's client: [savePersonInfo] posts the entered body data as JSON to the given address. */
object ApiClient {

    fun savePersonInfo(url: String, user: UserData2): Single<String> = Single.fromCallable {
        val body = Gson().toJson(user).toRequestBody("application/json".toMediaTypeOrNull())
        ApiClientFactory.createOkHttpClient(false, false)
            .newCall(Request.Builder().url(url).post(body).build())
            .execute()
            .use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code)
                response.body?.string() ?: ""
            }
    }.subscribeOn(Schedulers.io())
}
