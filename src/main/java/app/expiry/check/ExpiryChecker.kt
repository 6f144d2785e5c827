package app.expiry.check

import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.debug.AppProxy
import app.repo.kv.lite.PrefStore
import app.base.log.Logger
import app.sync.net.ComponentRegistry
import app.sync.net.TimeCheck
import app.sync.net.TimeHolder
import app.text.codec.ByteStringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import o0O00o00.oO0o0o.oOOo0OO
import kotlin.text.Charsets

/**
 * Decides whether the expiry check may run. The outcome is cached in [PrefStore] and published
 * through [refreshing] and [enabledValue].
 */
object ExpiryChecker {
    val cacheKey: String

    init {
        val bs = ByteArray(1)
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (39 xor bs[0].toInt()).toByte()
        cacheKey = String(bs, Charsets.UTF_8)
    }

    /**
     * Check interval from the remote config, in milliseconds; negative until it is known.
     */
    var intervalMillis: Long = -1

    /**
     * Whether the check is currently enabled; [RefreshCallback] reports the negation.
     */
    var refreshing = AtomicBoolean(true)

    /**
     * Observable copy of [refreshing], updated on every [refresh].
     */
    val enabledValue = MutableLiveData<Boolean>(true)

    fun start() {
        SessionManager.sessionHolder.observeForever(ConfigObserver)
        AppProxy.privacyFlag.observeForever(EnabledObserver)
        ComponentRegistry.register(cacheKey, RefreshCallback)
        refresh(0)
    }

    /**
     * Whether [intervalMillis] has elapsed since [TimeHolder]'s timestamp. An interval of 0 is
     * always due; a [currentTime] of 0 returns the cached result. The result is stored under
     * [StringKeys.stringKeyA].
     */
    fun isDue(currentTime: Long): Boolean {
        val drift = TimeHolder.instance.timestamp

        var stopped = false
        if (intervalMillis != 0L) {
            if (currentTime == 0L) {
                stopped = PrefStore.getBoolean(StringKeys.stringKeyA, false)
            } else if (drift != 0L && intervalMillis - (currentTime - drift) <= 0L) {
                stopped = true
            }
        } else {
            stopped = true
        }

        Logger.log(cacheKey + ByteStringDecoder.decode(byteArrayOf(), 122) + stopped + ByteStringDecoder.decode(byteArrayOf(), 33) + intervalMillis + "]")

        PrefStore.putBoolean(StringKeys.stringKeyA, stopped)

        return stopped
    }

    /**
     * Recomputes [refreshing]. It stays off while [AppProxy.isEnabled] is set, once it is off,
     * or while [StringKeys.stringKeyC] is set; otherwise it is on until the check is due.
     */
    @Synchronized
    fun refresh(currentTime: Long) {
        var shouldSkip = false

        if (!AppProxy.isEnabled && refreshing.get()) {
            val epochMode = PrefStore.getBoolean(StringKeys.stringKeyC, false)

            if (epochMode) {
                Logger.log(oOOo0OO.ooO0Oo(byteArrayOf(), 151))
            } else {
                val due = if (intervalMillis < 0) {
                    Logger.log(cacheKey + oOOo0OO.ooO0Oo(byteArrayOf(), 7) + intervalMillis + "]")
                    false
                } else if (PrefStore.getLong(StringKeys.stringKeyB, -1) != intervalMillis) {
                    PrefStore.putLong(StringKeys.stringKeyB, intervalMillis)
                    isDue(currentTime)
                } else if (PrefStore.getBoolean(StringKeys.stringKeyA, false)) {
                    Logger.log(cacheKey + oOOo0OO.ooO0Oo(byteArrayOf(), 236) + intervalMillis + "]")
                    true
                } else {
                    isDue(currentTime)
                }

                shouldSkip = !due
            }
        }

        refreshing.set(shouldSkip)

        enabledValue.setValue(shouldSkip)
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 149) + refreshing)
    }

    private object ConfigObserver : Observer<RemoteConfig?> {
        override fun onChanged(config: RemoteConfig?) {
            val feed = config?.feedConfig ?: return

            // The configured value is in seconds; one day when missing or not a number.
            intervalMillis = (feed.position.toLongOrNull() ?: 86400L) * 1000

            refresh(0)
        }
    }

    private object RefreshCallback : TimeCheck {
        override fun checkDrift(timestamp: Long): Boolean {
            if (AppProxy.isStarted) {
                refresh(timestamp)
            }

            return !refreshing.get()
        }
    }

    private object EnabledObserver : Observer<Boolean> {
        override fun onChanged(it: Boolean) {
            if (it) {
                refresh(0)
            }
        }
    }
}
