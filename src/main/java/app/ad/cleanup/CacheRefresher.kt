/*
 * Decides whether an ad show may go ahead by running three checks in turn: a daily cap kept in one
 * KvLite entry, a minimum wait since a time record from AppProxy, and then either an interval rule
 * or an every-n-th rule, chosen by sourceKey. Settings2 supplies the limits and Store keeps the
 * count, index and timestamp. StoreBase backs Store with KvLite, and BaseSettings derives
 * sourceKey and range from rawValue. isBlocked joins the checks with short-circuit &&, so a later
 * check, and any counter writes it makes, runs only when every earlier check returned true.
 */
package app.ad.cleanup

import app.debug.AppProxy
import app.config.online.SessionManager
import app.repo.kv.lite.KvLite
import app.repo.kv.lite.TurntableView
import app.base.common.support.diagnostics.logging.AdLogger
import app.util.format.builder.FlagDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx3.await
import java.util.Calendar
import kotlin.math.abs
import runtime.strings.StringDecoder

class CacheRefresher(
    val config: Settings2,
    val store: Store,
    val logger: app.base.log.Logger.Printer,
) {
    /**
     * maxCount is the daily cap, timeoutSeconds is the wait used by awaitFreshness, and rawValue
     * feeds both the interval seconds and range.
     */
    interface Settings2 {
        val maxCount: Int
        val rawValue: String
        val timeoutSeconds: Long
        val sourceKey: String
        val range: Pair<Int, Int>
    }

    /**
     * readKey names the KvLite entry that refreshAll and resetCounter use. Each write returns the
     * value it stored.
     */
    interface Store {
        fun readKey(): String
        suspend fun readIndex(): Int
        suspend fun writeIndex(value: Int): Int
        suspend fun readCount(): Int
        suspend fun writeCount(value: Int): Int
        suspend fun readTimestamp(): Long
        suspend fun writeTimestamp(value: Long): Long
    }

    /**
     * Each method returns 0 without touching KvLite when its key is empty. The index methods use
     * valueKey, the timestamp methods use indexKey, the count methods use countKey, and readKey
     * returns timestampKey.
     */
    abstract class StoreBase : Store {
        abstract val timestampKey: String
        abstract val valueKey: String
        abstract val indexKey: String
        abstract val countKey: String

        override fun readKey(): String = timestampKey
        override suspend fun writeIndex(value: Int): Int {
            if (valueKey.isNullOrEmpty()) return 0
            KvLite.instance.rxDelegate.setInt(valueKey, value).await()
            return value
        }

        override suspend fun readTimestamp(): Long {
            if (indexKey.isNullOrEmpty()) return 0L
            return KvLite.instance.rxDelegate.getLong(indexKey, 0L).await()
        }

        override suspend fun writeTimestamp(value: Long): Long {
            if (indexKey.isNullOrEmpty()) return 0L
            // A value of 0 or less stores the current time, so writeTimestamp(0L) in
            // refreshIfExpired stamps "now".
            val now = if (value > 0L) value else System.currentTimeMillis()
            KvLite.instance.rxDelegate.setLong(indexKey, now).await()
            return now
        }

        override suspend fun writeCount(value: Int): Int {
            if (countKey.isNullOrEmpty()) return 0
            KvLite.instance.putInt(countKey, value)
            return value
        }

        override suspend fun readCount(): Int {
            if (countKey.isNullOrEmpty()) return 0
            return KvLite.instance.getInt(countKey, 0)
        }

        override suspend fun readIndex(): Int {
            if (valueKey.isNullOrEmpty()) return 0
            return KvLite.instance.getInt(valueKey, 0)
        }
    }

    // Over the cap on the same day blocks; on another day the stored counter is reset.
    suspend fun refreshAll(): Boolean {
        val max = config.maxCount
        // A cap of 0 or less turns the daily check off, and so does an empty key below.
        if (max <= 0) return true
        val key = store.readKey()
        if (key.isNullOrEmpty()) return true
        // A missing entry becomes an empty TurntableView, so the fields read below take its
        // defaults.
        val tv = KvLite.instance.rxDelegate.getEntry(key)
            .defaultIfEmpty(TurntableView(""))
            .await()
        val ts = tv.timestamp
        // A zero timestamp means the entry was never stamped, so its count is taken as 0.
        val count = if (tv.timestamp != 0L) tv.count else 0
        // Under the cap the show is allowed: with max 5 and count 3 this logs and returns true.
        if (count < max) {
            // message bytes are decoded in place
            val bytes = ByteArray(20)
            for (i in 19 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (110 xor bytes[0].toInt()).toByte()
            logger.log("${String(bytes, Charsets.UTF_8)} $count${StringDecoder.decode(byteArrayOf(), 36)}$max")
            return true
        }
        // Timestamps under 1000 ms are taken as unset and allow the show.
        if (ts < 1000L) return true
        val today = Calendar.getInstance()
        val cached = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        cached.timeInMillis = ts
        // Only the day of the year is compared, not the year itself.
        if (today.get(Calendar.DAY_OF_YEAR) != cached.get(Calendar.DAY_OF_YEAR)) {
            // The reset runs in GlobalScope and is not awaited, so this call returns true before
            // the entry is zeroed.
            GlobalScope.launch {
                KvLite.instance.rxDelegate.setInt(key, 0).await()
                val bytes = ByteArray(16)
                for (i in 15 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (252 xor bytes[0].toInt()).toByte()
                logger.log(String(bytes, Charsets.UTF_8))
            }
            return true
        }
        val bytes = ByteArray(20)
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (110 xor bytes[0].toInt()).toByte()
        logger.log("${String(bytes, Charsets.UTF_8)} $count${StringDecoder.decode(byteArrayOf(), 201)}$max")
        // Reaching the cap on the same day is the only path that returns false.
        return false
    }

    suspend fun refreshDispatch(isPrefetch: Boolean): Boolean {
        // When sourceKey equals the decoded constant, the interval rule applies. Any other value
        // uses the count-and-every-n-th rule.
        return if (config.sourceKey == ByteStringDecoder.decode(byteArrayOf(), 172)) {
            refreshIfExpired(isPrefetch)
        } else {
            refreshWithLimit(isPrefetch)
        }
    }

    suspend fun refreshIfExpired(isPrefetch: Boolean): Boolean {
        // rawValue is read as seconds and turned into milliseconds, so "30" gives 30000. A
        // non-numeric value gives 0, and since diff is never negative, such a timeout never
        // blocks.
        val timeout = config.rawValue.toLongOrNull()?.times(1000) ?: 0L
        val count = store.readCount()
        // The count is raised before the interval test, so blocked non-prefetch calls are counted
        // too. The logged count is the value from before the increment.
        if (!isPrefetch) store.writeCount(count + 1)
        val timestamp = store.readTimestamp()
        val now = System.currentTimeMillis()
        // abs treats a stamp in the future like one in the past. With a timeout of 30000 and a
        // stamp 10000 ms old, diff is 10000 and the show is blocked.
        val diff = abs(now - timestamp)
        if (diff < timeout) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (160 xor bytes[0].toInt()).toByte()
            logger.warn(String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 210) + diff + StringDecoder.decode(byteArrayOf(), 101) + timeout + ']')
            return false
        }
        // Only an allowed non-prefetch call moves the index forward and restamps the time, so the
        // interval is measured from the last allowed show.
        val index = store.readIndex()
        if (!isPrefetch) store.writeIndex(index + 1)
        if (!isPrefetch) store.writeTimestamp(0L)
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (183 xor bytes[0].toInt()).toByte()
        builder.append(String(bytes, Charsets.UTF_8))
        builder.append(StringDecoder.decode(byteArrayOf(), 4))
        builder.append(diff)
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 79))
        builder.append(timeout)
        FlagDecoder.appendLabeledInt(byteArrayOf(), 251, builder, count)
        logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 33)).append(index).append(']').toString())
        return true
    }

    /**
     * range.first is the number of calls needed before any show, and range.second is the gap
     * between shown indexes.
     */
    suspend fun refreshWithLimit(isPrefetch: Boolean): Boolean {
        val range = config.range
        val count = store.readCount()
        if (!isPrefetch) store.writeCount(count + 1)
        val index = store.readIndex()
        val builder = StringBuilder()
        builder.append(range.first)
        FlagDecoder.appendPrefixedInt(byteArrayOf(), 204, builder, range.second)
        FlagDecoder.appendPrefixedInt(byteArrayOf(), 74, builder, count)
        logger.log(builder.append(ByteStringDecoder.decode(byteArrayOf(), 132)).append(index).append(']').toString())
        // The check uses the count from before the increment. With first = 3, stored counts 0, 1
        // and 2 block, so the fourth call is the first one allowed.
        if (count < range.first) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (219 xor bytes[0].toInt()).toByte()
            logger.warn(String(bytes, Charsets.UTF_8) + ' ' + range.first + ':' + count)
            return false
        }
        // The index moves forward before the modulo test, but the test below uses the old index.
        if (!isPrefetch) store.writeIndex(index + 1)
        // With second = 2, indexes 0, 3 and 6 pass while 1, 2, 4 and 5 block. A second of 0 or
        // less always passes.
        return if (range.second > 0 && index % (range.second + 1) != 0) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (180 xor bytes[0].toInt()).toByte()
            logger.warn(String(bytes, Charsets.UTF_8) + ' ' + range.second + ':' + index)
            false
        } else {
            true
        }
    }

    /**
     * Adds one to the int stored at readKey. A prefetch ignores the stored value and writes 1.
     */
    suspend fun resetCounter(isPrefetch: Boolean) {
        val key = store.readKey()
        val count = if (isPrefetch) 0 else KvLite.instance.rxDelegate.getInt(key, 0).await()
        KvLite.instance.rxDelegate.setInt(key, count + 1).await()
    }

    /**
     * Whether a show may go ahead (its callers go on when it is true): the day's cap, the wait since the app's first
     * start, then the interval or every n-th rule, which counts the show unless it is a prefetch.
     */
    suspend fun isBlocked(isPrefetch: Boolean): Boolean = refreshAll() && awaitFreshness() && refreshDispatch(isPrefetch)

    /**
     * A timeout of 0 or less allows the show at once. Otherwise the show passes only when the
     * seconds since AppProxy's record are strictly greater than the timeout. first(true) gives
     * true when the source emits nothing.
     */
    suspend fun awaitFreshness(): Boolean {
        val timeout = config.timeoutSeconds
        if (timeout <= 0L) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (174 xor bytes[0].toInt()).toByte()
            logger.debug(String(bytes, Charsets.UTF_8))
            return true
        }
        return AppProxy.getLongRecord()
            .map { latestRecord ->
                val current = System.currentTimeMillis()
                // Whole seconds are cut down, so 60999 ms becomes 60. With a timeout of 60 that
                // still blocks, because 60 is not greater than 60.
                val diff = abs(current - latestRecord) / 1000L
                val refresh = diff > timeout
                if (!refresh) {
                    logger.debug(StringDecoder.decode(byteArrayOf(), 80) + timeout + ByteStringDecoder.decode(byteArrayOf(), 145) + diff + "")
                }
                refresh
            }
            .first(true)
            .await()
    }

    /**
     * Derives sourceKey and range from rawValue. sourceKey is cached in lastValue, keyed by the
     * rawValue it was computed from.
     */
    abstract class BaseSettings : Settings2 {
        class LastValue {
            var key: String = ""
            var value: String = StringDecoder.decode(byteArrayOf(), 4)
        }

        val lastValue = LastValue()

        override val sourceKey: String
            get() {
                val raw = rawValue
                // The cache is used only while rawValue is unchanged. The default result, for a
                // value that neither contains '#' nor is a positive number, is never cached and is
                // worked out again on each read.
                if (lastValue.key == raw) return lastValue.value
                var result = StringDecoder.decode(byteArrayOf(), 217)
                // A '#' anywhere in the value takes priority over it being a number.
                if (raw.indexOf('#') != -1) {
                    result = ByteStringDecoder.decode(byteArrayOf(), 41)
                    lastValue.key = raw
                    lastValue.value = result
                    return result
                }
                val interval = raw.toLongOrNull()
                if (interval != null && interval > 0L) {
                    result = StringDecoder.decode(byteArrayOf(), 239)
                    lastValue.key = raw
                    lastValue.value = result
                }
                return result
            }

        override val timeoutSeconds: Long
            get() {
                val config = SessionManager.getSessionOrEmpty()?.let { it.feedConfig }
                // Falls back to 60 seconds when there is no session, no feed config or no
                // cacheTtl.
                return config?.cacheTtl ?: 60L
            }

        override val range: Pair<Int, Int>
            get() {
                val raw = rawValue
                val split = if (!raw.isNullOrEmpty()) raw.split(*charArrayOf()) else null
                // Fewer than two parts gives (0, 0). Each part that is not a number becomes 0 on
                // its own, and parts after the second are ignored.
                val parts = if (split != null && split.size >= 2) split else null
                return if (parts != null) {
                    val first = parts[0].toIntOrNull() ?: 0
                    val second = parts[1].toIntOrNull() ?: 0
                    Pair(first, second)
                } else {
                    Pair(0, 0)
                }
            }
    }
}
