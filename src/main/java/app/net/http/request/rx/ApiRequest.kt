package app.net.http.request.rx

import app.network.ServerAddress
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/** Posts [body] to [path] on the app's server and emits the reply's text once it comes. */
class ApiRequest(private val path: String, private val body: String) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        val url = ServerAddress.of(path).toHttpUrl().resolve(path) ?: ServerAddress.of(path).toHttpUrl()
        val request = Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                emitter.tryOnError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string() ?: "" }
                if (!emitter.isDisposed) {
                    emitter.onNext(text)
                    emitter.onComplete()
                }
            }
        })
    }
}
