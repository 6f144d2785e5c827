package app.debug

import android.annotation.SuppressLint
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.base.core.common.di.holder.AppComponentHolder
import app.core.api.AppInfo
import app.core.base.common.util.log.AppLog
import app.expiry.check.StringKeys
import app.repo.kv.lite.PrefStore
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's identity and start flags. What the platform knows (package, version, device) is read from it.
 */
object AppProxy {

    @JvmStatic
    val instance: AppProxy
        get() = this

    private val context
        get() = AppComponentHolder.baseAppComponent.context()

    @get:JvmName("appIdValue")
    val appId: String
        get() = getAppId()

    @get:JvmName("projectIdValue")
    val projectId: String
        get() = getProjectId()

    @get:JvmName("channelValue")
    val channel: String
        get() = getChannel()

    @get:JvmName("lsnValue")
    val lsn: String
        get() = getLsn()

    @get:JvmName("deviceIdValue")
    val deviceId: String
        get() = getDeviceId()

    @get:JvmName("packageNameValue")
    val packageName: String
        get() = getPackageName()

    /** The ids the app is registered under (app id, project, launch number, key, OAID): no source in the app gives them yet. The channel is the one the app started with. */
    fun getAppId(): String = ""

    fun getProjectId(): String = ""

    fun getChannel(): String = AppInfo.channelName

    fun getLsn(): String = ""

    fun getAppKey(): String = ""

    fun getOaid(): String = ""

    /** The storage key is the app key the app is registered with. */
    fun getStorageKey(): String = getAppKey()

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getPackageName(): String = context.packageName

    /** The SDK name is the version name the app is installed with. */
    fun getSdkName(): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    val sdkNameLazy: Lazy<String> = lazy { getSdkName() }

    fun resolveSdkName(fallback: String): String = getSdkName().ifEmpty { fallback }

    fun getInfo(): String = "${getAppId()},${getProjectId()},${getChannel()},${getLsn()}"

    /** The login token of the signed-in user; none is kept here. */
    fun userToken(): String = ""

    /** No refresh token is kept by the login this app stores. */
    fun refreshToken(): String? = null

    /**
     * Review mode: while it is on, the money features stay hidden. It is on until the review-period check of
     * ExpiryChecker has found its remote interval over and kept that outcome (StringKeys.stringKeyA); nothing
     * else turns it off.
     */
    @get:JvmName("startAllowedValue")
    val isStartAllowed: Boolean
        get() = isStartAllowed()

    fun isStartAllowed(): Boolean = !PrefStore.getBoolean(StringKeys.stringKeyA, false)

    /** Debug bypass of the expiry and guard checks; it stays off. */
    @get:JvmName("enabledValue")
    val isEnabled: Boolean
        get() = isEnabled()

    fun isEnabled(): Boolean = false

    /** Whether the app id may be read for device info; it follows the privacy consent. */
    val appIdEnabled: Boolean
        get() = consentState.current() == true

    /** Privacy consent; DefaultNavigator.release posts it when the user agrees. */
    val privacyFlag = MutableLiveData<Boolean>()

    val consentState = ConsentState()

    private val startedFlag = AtomicBoolean(false)

    val started: Boolean
        get() = startedFlag.get()

    val isStarted: Boolean
        get() = startedFlag.get()

    val readyState = MutableLiveData(false)

    /** Starts the SDK side once; the app is ready after that. */
    fun initSdkIfNeeded(): Boolean {
        if (!startedFlag.compareAndSet(false, true)) return false
        readyState.postValue(true)
        return true
    }

    /** The session manager's log. */
    fun getSessionManager(): AppLog.Tagged = AppLog.tagged("SessionManager")

    private val cfgState = CfgState()

    val configUpdater = ConfigUpdater()

    fun getAppCfgState(): CfgState = cfgState

    /** The time the app first started. */
    fun getLongRecord(): LongRecord = LongRecord()

    class ConsentState {
        fun current(): Boolean? = privacyFlag.value
    }

    /** The state of the last config update: -1 none, 0 running, 1 done, 2 failed. */
    class CfgState {
        val state = AtomicInteger(-1)

        val isSuccess: Boolean
            get() = state.get() == 1

        val isFailure: Boolean
            get() = state.get() == 2
    }

    /** Starts a config update; without a config source in the app it fails at once. */
    class ConfigUpdater {
        fun update() {
            cfgState.state.set(2)
        }
    }

    class LongRecord {
        fun read(): Long {
            val key = "AppProxy.firstStart"
            val stored = PrefStore.getLong(key, 0L)
            if (stored > 0L) return stored
            val now = System.currentTimeMillis()
            PrefStore.putLong(key, now)
            return now
        }

        fun <R : Any> map(mapper: (Long) -> R): Observable<R> = Observable.fromCallable { read() }.map { mapper(it) }
    }
}
