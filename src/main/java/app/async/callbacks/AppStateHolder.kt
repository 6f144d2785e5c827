/*
 * Shares app-wide state for the start chain: an enabled flag, a lazily built BootstrapImpl, a
 * receiver list and Single sources that report configuration state. screenObserver reads the
 * session's FeedConfig, wraps it in a one-item Observable, or in an error Observable when it is
 * missing, takes element 0 as a Single and maps it through HasItemsMapper to whether any slot
 * count is positive. loadConfigObservable returns that same Single, while applicationRegistry
 * yields false. updateStatus writes a timestamp to MmkvStorage.
 */
package app.async.callbacks

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import android.content.Context
import android.content.Intent
import app.ads.sdk.payload.FeedConfig
import app.base.core.common.di.holder.AppComponentHolder
import app.config.online.SessionManager
import app.lifecycle.storage.MmkvStorage
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 应用状态持有者。
 *
 * 维护延迟创建的 [BootstrapImpl] 实例、启用标志和接收器列表，
 * 并提供异步状态获取方法。
 */
object AppStateHolder {

    init {
        // 解码结果未被使用
        val bytes = ByteArray(1)
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (18 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    /**
     * For a one-byte array the loop body never runs, so only the first byte is XORed with the
     * constant before the String is built.
     */
    @JvmField
    val translationPlaceholder1: String = ByteArray(1).let { bytes ->
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (225 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    /** The holder itself, for the start chain's Java steps. */
    @JvmField
    val instance: AppStateHolder = this

    /** The start chain's config load ([FinallyRunner]): whether the feed config has items ([screenObserver]). */
    fun loadConfigObservable(): io.reactivex.rxjava3.core.Single<Boolean> = screenObserver()

    /**
     * 功能启用标志，默认为 `true`。
     */
    @JvmField
    var enabled: Boolean = true

    /**
     * 延迟初始化的 [BootstrapImpl] 实例。
     */
    @JvmField
    val appComponentLazy: Lazy<BootstrapImpl> = lazy {
        // Runs only on the first read of value, under Kotlin's default synchronized lazy mode, so
        // the base app component must already be set up by then.
        val application = AppComponentHolder.baseAppComponent.application()
        BootstrapImpl(application)
    }

    /**
     * 接收器列表，使用线程安全的 [CopyOnWriteArrayList] 存储。
     */
    @JvmField
    val receivers = CopyOnWriteArrayList<Receiver>()

    /**
     * 返回一个固定为 `false` 的结果。
     */
    fun applicationRegistry(): io.reactivex.rxjava3.core.Single<Boolean> {
        // Subscribers get false at once, with no session or storage read.
        return io.reactivex.rxjava3.core.Single.just(false)
    }

    /**
     * 读取会话中的 [FeedConfig]，并映射为其中是否存在条目：
     * - 配置存在时包装该配置
     * - 否则以 [NullPointerException] 作为错误
     */
    fun screenObserver(): io.reactivex.rxjava3.core.Single<Boolean> {
        val readingConfig = SessionManager.getSessionOrEmpty()
        // A null session and a null feedConfig both take the error branch below.
        val feedConfig = readingConfig?.feedConfig
        val objectObservable: io.reactivex.rxjava3.core.Observable<FeedConfig> = if (feedConfig != null) {
            ObservableJust(feedConfig)
        } else {
            val bytes = ByteArray(23)
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (50 xor bytes[0].toInt()).toByte()
            val message = String(bytes, Charsets.UTF_8)
            // justSupplier hands back this one exception instance, so every subscriber receives
            // the same NullPointerException with the message built above.
            io.reactivex.rxjava3.internal.operators.observable.ObservableError(
                io.reactivex.rxjava3.internal.functions.Functions.justSupplier(NullPointerException(message))
            )
        }
        // Index 0 with no default: the Single emits the config when it is present and forwards the
        // error otherwise. An empty source would end in NoSuchElementException, but ObservableJust
        // has exactly one item.
        val timerObservable = io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(objectObservable, 0L, null)
        return timerObservable.map(HasItemsMapper)
    }

    /**
     * 更新状态时间戳。
     *
     * 如果 [state] 为 `true`，将时间戳设为 0；否则设为当前系统时间。
     */
    fun updateStatus(state: Boolean) {
        // true resets the stored time to 0, and false records the current time in milliseconds.
        val timestamp = if (state) 0L else System.currentTimeMillis()
        MmkvStorage.instance.storeLongThird(timestamp)
    }

    /**
     * 接收器接口。
     */
    interface Receiver {
        fun onReceive(context: Context, intent: Intent)
    }

    /**
     * 对 [FeedConfig] 中所有条目的缓存索引求和，总和大于 0 时返回 `true`。
     */
    object HasItemsMapper : io.reactivex.rxjava3.functions.Function<FeedConfig, Boolean> {
        /**
         * A null slot list counts as 0 and gives false. For example, slots with L1 numbers 0, 2
         * and 0 sum to 2, which gives true.
         */
        override fun apply(config: FeedConfig): Boolean {
            // 获取所有缓存索引的总和
            val itemsCount = config.getFeedSlots()?.sumOf { it.getL1Number() } ?: 0
            // 如果总和大于 0，返回 true
            return itemsCount > 0
        }
    }
}
