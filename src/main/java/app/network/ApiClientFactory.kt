/*
 * Builds OkHttp clients and Retrofit services that share one lazily created dispatcher and one
 * on-disk cache. Every client connects directly, adds a header interceptor, and uses a 10 s
 * connect and 300 s read and write timeouts with retries on connection failure. createOkHttpClient
 * makes caching and body logging optional and finishes with the global customizer. createService
 * always caches and logs bodies and applies only the per-call customizer before wrapping the
 * client in Retrofit.
 */
package app.network

import android.os.Build
import app.cache.AppContext
import app.ad.functional.ConsumerAction
import app.sdk.core.network.converter.ConverterFactory
import app.util.codec.string.decode.ByteStringDecoder
import guard.strings.StringDecoder
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import app.comment.data.LogcatLogger as AwardInfo

object ApiClientFactory {

    /**
     * Returns the object itself, so instance and ApiClientFactory are the same singleton.
     */
    val instance get() = this

    /** Set up before a client is created; each client that [createOkHttpClient] makes afterwards passes its builder through it. */
    var httpClientCustomizer: HttpClientCustomizer? = null

    interface HttpClientCustomizer {
        fun setupClient(builder: OkHttpClient.Builder)
    }

    /**
     * Delegates unchanged to createService.
     */
    fun <T> create(baseUrl: String, serviceClass: Class<T>, customizer: ConsumerAction<in OkHttpClient.Builder>?): T =
        createService(baseUrl, serviceClass, customizer)

    /** A client with the factory's dispatcher, direct connection, user agent and timeouts; optionally cached and logging bodies. */
    fun createOkHttpClient(cached: Boolean, logged: Boolean): OkHttpClient {
        // The header value ends with the SDK level and a semicolon, so on API 34 it ends in "34;".
        val builder = OkHttpClient.Builder()
            .dispatcher(dispatcher.value)
            .proxySelector(NoProxySelector())
            .addInterceptor(HeaderInterceptor("${StringDecoder.decode(byteArrayOf(), 62)}${Build.VERSION.SDK_INT};"))
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        if (cached) {
            builder.cache(cache.value)
        }
        if (logged) {
            builder.addInterceptor(HttpLoggingInterceptor(AwardInfo()).setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        // Runs last, so builder settings it changes replace the ones above, and interceptors it
        // adds run after those already added.
        httpClientCustomizer?.setupClient(builder)
        return builder.build()
    }

    fun <T> createService(
        baseUrl: String, serviceClass: Class<T>, customizer: ConsumerAction<in OkHttpClient.Builder>?
    ): T {
        // Unlike createOkHttpClient, this path always uses the shared cache and body logging and
        // never consults httpClientCustomizer.
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcher.value)
            .proxySelector(NoProxySelector())
            .cache(cache.value)
            .addInterceptor(HeaderInterceptor("${StringDecoder.decode(byteArrayOf(), 62)}${Build.VERSION.SDK_INT};"))
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
                .also {
                    val interceptor = HttpLoggingInterceptor(AwardInfo())
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
                    it.addInterceptor(interceptor)
                }.also {
                    // The per-call customizer sees the builder after the logger was added, so any
                    // interceptor it adds runs later in the chain.
                    customizer?.accept(it)
                }
        val client = builder.build()
        // Calls are adapted to RxJava3 and subscribed on the io scheduler; converter factories are
        // consulted in the order added, Gson first.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(ServerAddress.of(baseUrl))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .addConverterFactory(ConverterFactory(null))
            .build()
            .create(serviceClass)
    }

    internal val dispatcher = lazy {
        // A single Dispatcher means OkHttp's request limits, 64 in total and 5 per host by
        // default, are shared across all clients made here.
        Dispatcher()
    }

    /** One cache for every client: two caches must not share a directory. */
    internal val cache = lazy {
        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; the app context is needed only when
        // the first client is built.
        Cache(File(AppContext.getContext().cacheDir, ByteStringDecoder.decode(byteArrayOf(), 198)), (10 * 1024 * 1024).toLong())
    }

    // Always connects directly, ignoring any system proxy.
    class NoProxySelector : ProxySelector() {
        /**
         * Failures are ignored because there is never a proxy to mark as bad.
         */
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        }
        override fun select(uri: URI?): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }
    }

    class HeaderInterceptor(private val customUA: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An empty value passes the request through untouched; otherwise the header replaces
            // any existing one of that name, and the method and body are kept.
            return if (customUA.isNotEmpty())
                chain.proceed(
                    request.newBuilder()
                        .header(StringDecoder.decode(byteArrayOf(), 119), customUA)
                        .method(request.method, request.body)
                        .build() // 使用更新后的请求
                )
            else
                chain.proceed(request)
        }
    }
}
