package app.comment.data

import app.debug.AppProxy
import app.base.core.common.di.holder.AppComponentHolder
import app.base.common.core.util.cache.ExpiringValue
import app.comment.logging.LogChannel
import app.debug.DebugFlags
import app.text.codec.runtime.support.StringCodec
import codec.strings.StringDecoder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

object ServiceHolder2 {
    private val serviceLazy = lazy {
        val builder = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)

        if (DebugFlags.isFlagSet()) {
            val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(httpLoggingInterceptor)
        }

        val retrofitBuilder = o0o0O00.o0o0O00_2.o00o0oO()
        // Inline-decoded string constant
        val bytes = byteArrayOf()
        for (index in 25 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (251 xor bytes[0].toInt()).toByte()
        retrofitBuilder.oOoOoO0o(String(bytes, Charsets.UTF_8))
        retrofitBuilder.oo0000o0.add(
            o00OO00O.oOoOoO0o.oOoOoO0o.oOoOoO0o.o000OO.o00o0oO(OooOOO0.oOoOoO0o.oOoOoO0o.o0000oOo.oOoOoO0o.oOoo00Oo_3)
        )
        retrofitBuilder.OOOO00.add(o0o0O00.oo0O0000.oOoOoO0o.oOoOoO0o.oOoo00Oo())
        val okHttpClient: OkHttpClient = builder.build()
        retrofitBuilder.oOoo00Oo(okHttpClient)
        retrofitBuilder.o00o0oO().o00o0oO(FeedApi::class.java)
    }

    val appService: FeedApi
        get() = serviceLazy.value

    private val pendingLogs = LinkedList<List<Comment>>()

    private val viewModelLazy = lazy {
        val application = AppComponentHolder.baseAppComponent.application()
        AppUtils(application).viewModel.value as AppViewModel
    }

    // Queues each non-empty batch emitted by ResultEmitter into pendingLogs
    init {
        AtomicReference<Any?>()
        val observable = OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.oo0000o0.OOOO00.OOOO00(ResultEmitter)
            .o0O0OO0O(OooOOO0.oOoOoO0o.oOoOoO0o.o0000oOo.oOoOoO0o.oOoo00Oo_3)
        OooOOO0.oOoOoO0o.oOoOoO0o.o000OO.oOoOoO0o.o000OO(
            observable,
            { error: Throwable ->
                val logger = LogChannel.logger()
                val builder = StringBuilder()
                val bytes = byteArrayOf()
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
            null,
            { list: List<Comment> ->
                if (list.isNotEmpty()) {
                    val logger = LogChannel.logger()
                    val builder = StringBuilder()
                    val bytes = byteArrayOf()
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
            },
            2
        )
    }

    private val logTag: String = run {
        val bytes = byteArrayOf()
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (214 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    private val responseCache = ExpiringValue<List<StatusInfo>>(TimeUnit.MINUTES.toMillis(10))

    fun getUserToken(): String {
        return AppProxy.userToken()
    }

    fun getRefreshToken(): String {
        return AppProxy.refreshToken() ?: ""
    }

    interface CommentApi {
        fun loadStatusInfos(): OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.oOOOoo0<List<StatusInfo>>

        fun loadComments(page: Int, pageSize: Int): OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.oOOOoo0<List<Comment>>
    }
}
