package app.comment.data

import app.debug.AppProxy
import app.base.common.core.util.cache.ExpiringValue
import app.core.base.common.util.log.AppLog as LogChannel
import app.comment.data.LogcatLogger as HttpLogger
import app.debug.DebugFlags
import app.text.codec.runtime.support.StringCodec
import codec.strings.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.LinkedList
import java.util.concurrent.TimeUnit

object ServiceHolder2 {
    /** ServiceHolder's `ServiceHolder2()`: the one instance. */
    operator fun invoke() = this

    private val serviceLazy = lazy {
        val builder = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)

        if (DebugFlags.isFlagSet()) {
            val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(httpLoggingInterceptor)
        }

        val retrofitBuilder = retrofit2.Retrofit.Builder()
        // Inline-decoded string constant
        val bytes = ByteArray(26)
        for (index in 25 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (251 xor bytes[0].toInt()).toByte()
        retrofitBuilder.baseUrl(app.network.ServerAddress.of(String(bytes, Charsets.UTF_8)))
        retrofitBuilder.addCallAdapterFactory(
            retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io())
        )
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        val okHttpClient: OkHttpClient = builder.build()
        retrofitBuilder.client(okHttpClient)
        retrofitBuilder.build().create(FeedApi::class.java)
    }

    internal val appService: FeedApi
        get() = serviceLazy.value

    internal val pendingLogs = LinkedList<List<Comment>>()

    // The queued list is kept under one key: JsonUploader writes it, ResultEmitter reads it back at the next start.
    internal val viewModelLazy = lazy<KeyValueStorage> { KeyValueStore() }

    internal const val configKey = "feed.pendingLogs"

    // Queues each non-empty batch emitted by ResultEmitter into pendingLogs
    init {
        val observable = io.reactivex.rxjava3.core.Observable.create(ResultEmitter)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        observable.subscribeBy(
            onError = { error: Throwable ->
                val logger = LogChannel.logger()
                val builder = StringBuilder()
                val bytes = ByteArray(24)
                for (index in 23 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (43 xor bytes[0].toInt()).toByte()
                logger.log(
                    builder.append(String(bytes, Charsets.UTF_8))
                        .append(StringDecoder.decode(byteArrayOf(), 121))
                        .append(error.message)
                        .append(']')
                        .toString()
                )
            },
            onNext = { list: List<Comment> ->
                if (list.isNotEmpty()) {
                    val logger = LogChannel.logger()
                    val builder = StringBuilder()
                    val bytes = ByteArray(24)
                    for (index in 23 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (43 xor bytes[0].toInt()).toByte()
                    logger.log(
                        builder.append(String(bytes, Charsets.UTF_8))
                            .append(StringCodec.decode(byteArrayOf(), 5))
                            .append(list.size)
                            .append(']')
                            .toString()
                    )
                    synchronized(pendingLogs) {
                        pendingLogs.add(list)
                    }
                }
            }
        )
    }

    private val logTag: String = run {
        val bytes = ByteArray(1)
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (214 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    internal val responseCache = ExpiringValue<List<StatusInfo>>(TimeUnit.MINUTES.toMillis(10))

    fun getUserToken(): String {
        return AppProxy.userToken()
    }

    fun getRefreshToken(): String {
        return AppProxy.refreshToken() ?: ""
    }

    interface TabSource {
        fun fetchItems(): io.reactivex.rxjava3.core.Observable<List<StatusInfo>>

        fun fetchPage(page: Int, pageSize: Int): io.reactivex.rxjava3.core.Observable<List<Comment>>
    }
}
