/*
 * Keeps a response status string in memory and in two key-value stores, and reads two stored
 * timestamps from KvLite. All keys are built once, when the object initialises. Status writes and
 * the locked store read share one mutex, so their store accesses never overlap.
 */
package app.config.online

import kotlinx.coroutines.rx3.await
import app.repo.kv.lite.KvLite
import app.repo.kv.lite.PrefStore
import app.repo.kv.text.codec.ByteDecoder
import app.text.cipher.codec.StringCodec
import app.text.obf.simple.impl.TextDecoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object OnlinePersistence {
    // the decoder works on the array in place
    val respAtKey = byteArrayOf().let {
        ByteDecoder.decodeInPlace(it, 178)
        String(it, Charsets.UTF_8)
    }
    private val respStatusKey = byteArrayOf().let { StringCodec.decodeToString(it, 118, it, Charsets.UTF_8) }
    val updateTimeKey = byteArrayOf().let { StringCodec.decodeToString(it, 16, it, Charsets.UTF_8) }

    private val mutex = Mutex()
    private val respStatus = AtomicReference<String>()

    init {
        TextDecoder.decode(byteArrayOf(), 130)
        TextDecoder.decode(byteArrayOf(), 28)
    }

    suspend fun setRespStatus(v: String) {
        // The cache is updated before taking the lock, so getRespStatus can return the new value
        // while the store writes are still pending.
        respStatus.compareAndSet(respStatus.get(), v)
        mutex.withLock {
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                KvLite.putString(respStatusKey, v)
            }
            PrefStore.put(respStatusKey, v)
        }
    }
    suspend fun getRespStatus(): String? {
        val old = respStatus.get()
        val stored = mutex.withLock {
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                KvLite.getString(respStatusKey)
            }
        }
        // A non-empty cached value wins. Before any setRespStatus call the cache is null, so the
        // string read from KvLite is returned.
        return if (!old.isNullOrEmpty()) {
            old
        } else {
            stored
        }
    }

    suspend fun getRespAt(): Long {
        // Returns 0 when nothing is stored under the key.
        return KvLite.store().getLong(respAtKey, 0L).await()
    }
    suspend fun getUpdateTime(): Long {
        return KvLite.store().getLong(updateTimeKey, 0L).await()
    }
}
