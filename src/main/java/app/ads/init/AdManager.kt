/*
 * Runs one background coroutine that first lowers a stored count by one and logs the new value
 * with the owner. It then lowers a second counter held in KvLite under the key from
 * ConsoleFragment. Last, it moves a saved timestamp back by the configured expiry window. The
 * steps run in that order, and a timestamp older than the window ends the coroutine before the
 * rewrite.
 */
package app.ads.init

import app.async.callbacks.AppConstants
import app.repo.kv.lite.KvLite
import app.text.decode.util.ByteStringDecoder
import app.text.format.util.StringFormatter
import app.web.task.Task
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.rx3.await

class AdManager(private val owner: Any) : Task {

    private val store by lazy { CounterStore() }
    private val config by lazy { AdSettingsProvider() }

    override fun execute() {
        GlobalScope.launch {
            val count = store.readCount()
            // Only positive counts are lowered and logged, so the stored count never drops below
            // zero through this path.
            if (count > 0) {
                val next = count - 1
                store.saveCount(next)
                val logger = AppConstants.instance
                val builder = StringBuilder()
                // the message prefix is stored XOR-chained and decoded in place
                val bs = byteArrayOf()
                var i = 41
                while (i >= 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    i--
                }
                bs[0] = (77 xor bs[0].toInt()).toByte()
                builder.append(String(bs, Charsets.UTF_8))
                StringFormatter.appendDecoded(byteArrayOf(), 214, builder, next)
                logger.log(
                    builder.append(ByteStringDecoder.decode(byteArrayOf(), 6)).append(owner)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 86)).toString()
                )
            }
            val key = ConsoleFragment.counterKey
            // A null or empty key skips the second counter entirely.
            if (!key.isNullOrEmpty()) {
                // a failed read counts as zero
                val curCount = try {
                    KvLite.instance.readInt(key, 0).await()
                } catch (ignored: Exception) {
                    0
                }
                if (curCount > 0) {
                    KvLite.instance.writeInt(key, curCount - 1)
                }
            }
            val lastTime = store.readTimestamp()
            val configStr = config.expireSeconds()
            // A missing or non-numeric setting becomes 0, which turns off the timestamp step
            // below; for example, "30" becomes 30000 ms.
            val value = configStr.toLongOrNull()
            val expire =
                (if (value != null) value else 0L) * 1000L
            if (lastTime > 0 && expire > 0) {
                val diff = System.currentTimeMillis() - lastTime
                // too old
                if (abs(diff) > expire) {
                    return@launch
                }
                val initSet =
                    Math.max(lastTime - expire - 1000L, 0)
                store.saveTimestamp(initSet)
            }

        }
    }

}
