/*
 * Keeps the app's remote config (called a session here) in LiveData. It fills it either by
 * fetching it through a lazily built Retrofit client or by parsing a payload pushed over the
 * MessageBus. update(force) picks between an immediate fetch and waiting for a pushed message, and
 * startRefreshTimer applies pushed payloads. Every stored value goes through storeSession, which
 * also records when it was stored. sessionHolder, loadTimes and refreshSubscription are the state
 * these paths share.
 */
package app.config.online

import app.ads.sdk.payload.SerializedNameFieldNamer
import app.config.online.interceptor.EncryptedConfigInterceptor
import app.config.online.remote.error.ErrorReporter
import app.core.base.common.message.bus.Message
import app.core.base.common.message.bus.MessageBus
import app.network.ApiClientFactory
import app.network.ServerAddress
import app.session.auth.SessionRepository
import app.core.base.common.util.log.AppLog
import com.google.gson.Gson
import common.json.util.JsonParser
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitSingle
import io.reactivex.rxjava3.kotlin.subscribeBy
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("unused")
object SessionManager {

    /**
     * update reads this: while it is non-null and not disposed, a non-forced update logs and
     * returns, and a forced update disposes and clears it.
     */
    var refreshSubscription: io.reactivex.rxjava3.disposables.Disposable? = null

    private val baseUrl: String = run {
        val bytes = ByteArray(1)
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 161).toByte()
        String(bytes, Charsets.UTF_8)
    }

    /**
     * Fallback config: the initial value of sessionHolder and currentConfig, and what
     * getSessionOrEmpty returns when the holder has no value.
     */
    private val EMPTY_SESSION = BaseActivity2()

    /**
     * 45 minutes, which is 2,700,000 ms; update accepts a pushed message only if its timestamp is
     * closer to now than this.
     */
    private val refreshIntervalLazy = lazy { TimeUnit.MINUTES.toMillis(45) }

    /**
     * Built on the first read of apiServiceLazy.value. It takes the factory's OkHttp client, adds
     * EncryptedConfigInterceptor, maps JSON fields with SerializedNameFieldNamer, and uses an
     * RxJava3 adapter that subscribes calls on the io scheduler.
     */
    val apiServiceLazy = lazy {
        val client = ApiClientFactory.createOkHttpClient(true, true)
            .newBuilder()
            .addInterceptor(EncryptedConfigInterceptor())
            .build()
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(SerializedNameFieldNamer())
            .create()
        Retrofit.Builder()
            .baseUrl(ServerAddress.of(baseUrl))
            .addCallAdapterFactory(
                retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(
                    io.reactivex.rxjava3.schedulers.Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
            .create(ConfigApi::class.java)
    }

    /** The config server's client, through which the session (atActive) is also requested. */
    val sessionApi: ConfigApi
        get() = apiServiceLazy.value

    /**
     * Holds the current config; readers take getValue directly, so they see only values that posts
     * have already delivered.
     */
    val sessionHolder = androidx.lifecycle.MutableLiveData(EMPTY_SESSION)

    /**
     * Wall-clock milliseconds of each storeSession call, posted together with the session.
     */
    val loadTimes = androidx.lifecycle.MutableLiveData<Long>()

    init {
        o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 228)
    }

    /** The config that a fetch with params (FetchConfigStep) received last; it is applied once its response is checked. */
    var currentConfig: RemoteConfig = EMPTY_SESSION

    /**
     * Delegates entirely to ApplyConfigStep.
     */
    fun applyConfig(config: RemoteConfig) = ApplyConfigStep(config).run()

    /**
     * postValue delivers on the main thread later, so getSessionOrEmpty called right after may
     * still return the previous value; the lock is the object monitor shared with
     * getSessionOrEmpty and sessionMap.
     */
    @Synchronized
    fun storeSession(session: BaseActivity2) {
        sessionHolder.postValue(session)
        loadTimes.postValue(System.currentTimeMillis())
    }

    /**
     * Runs the fetch in GlobalScope; any Exception goes to ErrorReporter and the stored session
     * stays unchanged.
     */
    private fun refreshSession() {
        GlobalScope.launch {
            try {
                storeSession(fetchRemoteConfig())
            } catch (e: Exception) {
                ErrorReporter(e)
            }
        }
    }

    /** The signed-in session: the login that SessionRepository stores. */
    fun currentSession(): SessionRepository? = SessionRepository

    /**
     * Returns an empty string both when no session is held and when the key is absent.
     */
    fun lookup(key: String): String {
        return sessionMap?.get(key) ?: ""
    }

    @Synchronized
    fun getSessionOrEmpty(): BaseActivity2 {
        return sessionHolder.getValue() ?: EMPTY_SESSION
    }

    /**
     * The JvmName gives Java callers sessionOrEmpty() instead of a getter-style name.
     */
    val sessionOrEmpty: BaseActivity2
        @JvmName("sessionOrEmpty") get() = getSessionOrEmpty()

    /** Fetches the remote config (appCfg/v31) with the app's encoded request parameters. */
    suspend fun fetchRemoteConfig(): RemoteConfig =
        apiServiceLazy.value.fetchAppConfig(RequestParams.encode(RequestParams.baseParams()))
            .map(ResponseMapper(kotlin.jvm.internal.Ref.ObjectRef()))
            .awaitSingle()

    /**
     * Null when the holder has no value; otherwise the held config's values().
     */
    @get:Synchronized
    val sessionMap: Map<String, String>?
        get() = sessionHolder.getValue()?.values()

    /**
     * Subscribes to one MessageBus topic on the main thread: errors are logged, completion logs a
     * warning, and each message may replace an invalid session with its parsed payload.
     */
    fun startRefreshTimer() {
        logger().info(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 102))
        val messages = MessageBus.events()
            .observe(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 210))
        val scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
        val subscribed = messages.observeOn(scheduler)
        subscribed.subscribeBy(
            { e: Throwable ->
                logger().error(e, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 35))
            },
            {
                logger().warn(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 99))
            },
            { message: Message ->
                val current = getSessionOrEmpty()
                // A valid session already held is kept and the payload is ignored.
                if (!current.isValid()) {
                    val parsed = JsonParser.parse(message.payload, BaseActivity2::class.java)
                    if (parsed != null && parsed.isValid()) {
                        // Stored from a Main-dispatcher coroutine; a payload that fails to parse
                        // or is invalid is only logged.
                        GlobalScope.launch(Dispatchers.Main) { storeSession(parsed) }
                        logger().info(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 87))
                    } else {
                        logger().warn(
                            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 246)
                        )
                    }
                } else {
                    val bytes = byteArrayOf()
                    for (i in 32 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 134).toByte()
                    logger().warn(String(bytes, Charsets.UTF_8))
                }
            }
        )
    }

    /**
     * Every log line in this object goes through this fixed tag.
     */
    fun logger(): AppLog.Tagged {
        return AppLog.tagged(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 140))
    }

    fun update(force: Boolean) {
        val subscription = refreshSubscription
        // A live refresh subscription makes a non-forced call a no-op after logging.
        if (subscription != null && !subscription.isDisposed) {
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 72).toByte()
            logger().info(String(bytes, Charsets.UTF_8))
            if (!force) {
                return
            }
        }

        // Forcing drops any existing subscription before fetching directly.
        if (force) {
            refreshSubscription?.dispose()
            refreshSubscription = null
        }
        if (force) {
            refreshSession()
        } else {
            // Non-forced path: waits for a MessageBus event, ignores errors, and fetches when the
            // stream completes.
            val messages = MessageBus.events()
                .observe(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 29))
            val scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
            val subscribed = messages.observeOn(scheduler)
            subscribed.subscribeBy(
                { _: Throwable -> },
                {
                    refreshSession()
                },
                { message: Message ->
                    // A pushed session is applied only while it is fresh and the current one is invalid;
                    // otherwise the session is fetched again.
                    val age = abs(message.timestamp - System.currentTimeMillis())
                    // Example: a message stamped 10 minutes ago has an age of 600,000, which is
                    // under 2,700,000, so it is eligible; one stamped 50 minutes ago, or 50
                    // minutes ahead because of abs, is not.
                    var applied = false
                    if (age < refreshIntervalLazy.value) {
                        val current = getSessionOrEmpty()
                        if (!current.isValid()) {
                            val parsed = JsonParser.parse(message.payload, BaseActivity2::class.java)
                            if (parsed != null && parsed.isValid()) {
                                GlobalScope.launch(Dispatchers.Main) { storeSession(parsed) }
                                val bytes = byteArrayOf()
                                for (i in 24 downTo 1) {
                                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                }
                                bytes[0] = (bytes[0].toInt() xor 34).toByte()
                                logger().info(String(bytes, Charsets.UTF_8))
                                applied = true
                            }
                        }
                    }
                    // Any message that was stale, arrived while a valid session was held, or
                    // failed parsing falls back to a network fetch.
                    if (!applied) {
                        refreshSession()
                    }
                }
            )
        }
    }
}

/** The online config is kept by SessionManager. */
typealias OnlineConfig = SessionManager

/** The session's content is the remote config. */
typealias BaseActivity2 = RemoteConfig
