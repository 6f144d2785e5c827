/*
 * Each execute call launches one coroutine that runs three steps in order: it lowers a stored
 * count by one and logs the new value with the tag, lowers the int stored under the store's index
 * key, then moves the stored timestamp back by the configured cache duration plus one second. Both
 * stores are created lazily on first use, and the caller never waits for the coroutine.
 */
package app.ad.cleanup

import app.async.callbacks.AppConstants
import app.repo.kv.lite.KvLite
import app.strings.format.DecodedAppender
import app.text.StringDecoder
import app.web.task.Task
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import ads.loader.dialog.ConstantsProvider as ServerConfig

class RetentionWorker(val tag: Any) : Task {
    private val store by lazy { ServerConfig() }
    private val configStore by lazy { ContentInfo() }

    override fun execute() {
        GlobalScope.launch {
            val count = store.readCount()
            // A count of zero or below is left unchanged and nothing is logged.
            if (count > 0) {
                val remaining = count - 1
                store.writeCount(remaining)
                val logger = AppConstants.instance.getLogger()
                val builder = StringBuilder()
                // inline-encoded text: each byte is xor-chained with the one before it
                val bs = ByteArray(1)
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (77 xor bs[0].toInt()).toByte()
                builder.append(String(bs, Charsets.UTF_8))
                DecodedAppender.appendDecoded(byteArrayOf(), 136, builder, remaining)
                logger.debug(
                    builder.append(StringDecoder.decode(byteArrayOf(), 76))
                        .append(tag)
                        .append(StringDecoder.decode(byteArrayOf(), 90)).toString()
                )
            }
            val p = store.indexKey
            var cachedCount = 0
            if (!p.isNullOrEmpty()) {
                try {
                    // A failed read leaves cachedCount at 0, so no write follows.
                    cachedCount = KvLite.instance.rxDelegate.getIntAsync(p, 0).await()
                } catch (e: Exception) {
                    // a failed read counts as zero
                }
                if (cachedCount > 0) {
                    KvLite.instance.rxDelegate.putInt(p, cachedCount - 1).await()
                }
            }
            val timestamp = store.readTimestamp()
            // The raw value is read as seconds; null or non-numeric text gives 0, which skips the
            // timestamp step.
            val cacheSeconds = configStore.rawValue?.toLongOrNull() ?: 0L
            val cutoffTimeMillis = cacheSeconds * 1000
            if (timestamp > 0 && cutoffTimeMillis > 0) {
                val diff = System.currentTimeMillis() - timestamp
                // Because of abs, a timestamp lying further than the cutoff in either the past or
                // the future is left as it is, and the coroutine ends.
                if (abs(diff) > cutoffTimeMillis) {
                    return@launch
                }
                // Example: timestamp 100000 with 30 seconds gives a cutoff of 30000 and a new
                // value of 100000 − 30000 − 1000 = 69000; max keeps the result at 0 or above.
                val newStartTimeMillis = timestamp - cutoffTimeMillis - 1000
                store.writeTimestamp(max(newStartTimeMillis, 0L))
            }
        }
    }
}
