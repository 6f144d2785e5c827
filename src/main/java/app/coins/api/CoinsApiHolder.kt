package app.coins.api

import app.network.ApiClientFactory
import app.network.ServerAddress
import app.util.text.codec.strings.StringCodec
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit as o0o0O00_2
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as o000OO
import okhttp3.OkHttpClient

internal class CoinsApiHolder {
    private val serviceLazy: Lazy<o0o0O00_2> = lazy {
        val httpClient: OkHttpClient = ApiClientFactory.createOkHttpClient(true, false)

        val builder = o0o0O00_2.Builder()
        builder.baseUrl(ServerAddress.of(StringCodec.decode(byteArrayOf(), 104)))
        builder.client(httpClient)
        builder.addCallAdapterFactory(o000OO.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        val retrofit: o0o0O00_2 = builder.build()

        retrofit
    }

    fun getApi(): CoinsApi {
        return serviceLazy.value.create(CoinsApi::class.java)
    }

    companion object {
        val getInstance: CoinsApiHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoinsApiHolder() }
    }
}
