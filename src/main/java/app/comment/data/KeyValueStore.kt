/*
 * KeyValueStorage backed by KvLite that turns its asynchronous calls into blocking calls.
 */
package app.comment.data

import app.repo.kv.lite.KvLite
import java.util.NoSuchElementException

class KeyValueStore : KeyValueStorage {
    /**
     * The store is fetched on first use, not when the object is constructed.
     */
    private val storage by lazy {
        KvLite.getStore()
    }

    /**
     * Blocks for the read; any failure, including a non-String result, becomes
     * NoSuchElementException ending with the key.
     */
    override fun get(key: String) = try {
        storage.getString(key).blockingGet() as String
    } catch (e: Exception) {
        throw NoSuchElementException(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 27) + key)
    }

    override fun set(key: String, value: String) {
        // Blocks until the write finishes; exceptions are caught and discarded, so callers never
        // receive them.
        try {
            storage.putString(key, value).blockingGet()
        } catch (ignored: Exception) {
        }
    }
}
