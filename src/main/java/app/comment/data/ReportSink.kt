/*
 * Implements ReportCallback by turning each callback into event names recorded or dispatched
 * through EventDispatcher, with start and message also recorded via AppConstants.cacheDir. Every
 * name is rebuilt per call from a byte array by the private helpers unchained or decoded. Success
 * and failure push a NewsState to NewsStateStore, and success, warning and debug pick between two
 * names by DailyGate.isDailyResetDue().
 */
package app.comment.data

import kotlinx.coroutines.launch
import app.repo.kv.lite.KvLite
import app.base.lib.text.codec.ByteDecoder
import app.debug.EventDispatcher
import app.console.state.DailyGate
import app.async.callbacks.AppConstants
import app.dialog.click.NewsStateStore
import app.comment.data.ReportCallback
import com.tz.gg.zz.lock.empty.NewsState
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope

class ReportSink : ReportCallback {

    override fun reportStart() {
        AppConstants.cacheDir.record(unchained(byteArrayOf(), 42))
        EventDispatcher.recordName(unchained(byteArrayOf(), 42))
    }

    override fun reportSuccess() {
        EventDispatcher.recordName(decoded(byteArrayOf(), 191))
        // Records an extra event when two successes arrive within three seconds
        GlobalScope.launch {
            val key = unchained(byteArrayOf(), 178)
            val nowMs = System.currentTimeMillis()
            val kv = KvLite.instance
            // A missing key reads as 0, so the first success is compared against the epoch and
            // never triggers the extra event.
            val lastMs = kv.getLong(key, 0L)
            // The new time is written before comparing, so the next success measures from this
            // one; e.g. stored 10000 and now 12500 gives 2500 < 3000 and records the extra name.
            kv.putLong(key, nowMs)
            if (abs(nowMs - lastMs) < 3000L) {
                EventDispatcher.recordName(unchained(byteArrayOf(), 24))
            }
        }

        val dailyGate = DailyGate
        if (dailyGate.isDailyResetDue()) {
            EventDispatcher.recordName(decoded(byteArrayOf(), 110))
        } else {
            EventDispatcher.recordName(decoded(byteArrayOf(), 180))
        }
        // This update does not wait for the coroutine above, which may finish after it.
        NewsStateStore.updateState(NewsState.SUCCESS)
    }

    override fun reportFailure() {
        NewsStateStore.updateState(NewsState.ERROR)
    }

    override fun reportWarning() {
        EventDispatcher.recordName(decoded(byteArrayOf(), 196))
        val dailyGate = DailyGate
        if (dailyGate.isDailyResetDue()) {
            EventDispatcher.recordName(decoded(byteArrayOf(), 74))
        } else {
            EventDispatcher.recordName(decoded(byteArrayOf(), 218))
        }
    }

    override fun reportDebug(message: String) {
        EventDispatcher.recordName(decoded(byteArrayOf(), 116))
        val dailyGate = DailyGate
        if (dailyGate.isDailyResetDue()) {
            EventDispatcher.recordName(decoded(byteArrayOf(), 139))
        } else {
            EventDispatcher.recordName(decoded(byteArrayOf(), 132))
        }
    }

    override fun reportMessage(message: String) {
        AppConstants.cacheDir.record(unchained(byteArrayOf(), 90))
        EventDispatcher.recordName(unchained(byteArrayOf(), 90))
    }

    override fun reportObject(obj: Any?) {
        EventDispatcher.dispatchEvent(unchained(byteArrayOf(), 21), toMap(obj))
    }

    override fun reportDetail(detail: Any?) {
        EventDispatcher.dispatchEvent(unchained(byteArrayOf(), 74), toMap(detail))
    }

}

/** Undoes the chained XOR over [bytes] in place, the first byte taking [key], and reads them as UTF-8. */
private fun unchained(bytes: ByteArray, key: Int): String {
    // Walks from the end down to index 1 so each byte is XORed with its still-encoded predecessor;
    // e.g. [5, 7] with key 1 becomes [5, 2], then [4, 2].
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}

/** Decodes [bytes] in place with [key] and reads them as UTF-8. */
private fun decoded(bytes: ByteArray, key: Int): String {
    ByteDecoder.decode(bytes, key)
    return String(bytes, Charsets.UTF_8)
}
