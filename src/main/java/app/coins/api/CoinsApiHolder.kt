/*
 * Builds one Retrofit client for the coins service the first time it is needed and creates
 * CoinsApi proxies from it. The holder itself is a single shared instance, created in a
 * synchronized lazy in the companion object.
 */
package app.coins.api

import app.network.ApiClientFactory
import app.network.ServerAddress
import app.util.text.codec.strings.StringCodec
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient

internal class CoinsApiHolder {
    /**
     * Deferred so the OkHttp client and Retrofit are built only when getApi first runs. The
     * default lazy is synchronized, so concurrent first calls still build a single instance.
     */
    private val serviceLazy: Lazy<Retrofit> = lazy {
        val httpClient: OkHttpClient = ApiClientFactory.createOkHttpClient(true, false)

        val builder = Retrofit.Builder()
        builder.baseUrl(ServerAddress.of(StringCodec.decode(byteArrayOf(), 104)))
        builder.client(httpClient)
        // Rx-style return types would be scheduled on the io scheduler, but CoinsApi declares only
        // suspend methods.
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        val retrofit: Retrofit = builder.build()

        retrofit
    }

    fun getApi(): CoinsApi {
        // Creates a new proxy on each call, while every proxy shares the one lazily built
        // Retrofit.
        return serviceLazy.value.create(CoinsApi::class.java)
    }

    companion object {
        val getInstance: CoinsApiHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoinsApiHolder() }
    }
}
