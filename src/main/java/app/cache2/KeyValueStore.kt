/*
 * Keeps a string-to-string map behind a lazily created, thread-safe singleton and logs each
 * change. put stores an entry, logs the whole map and returns the shared instance. lookupByPrefix
 * answers through a callback, passing either the matched value or an empty string.
 */
package app.cache2

import java.util.HashMap
import o0O00o00.oO0o0o.oOOo0OO
import app.base.common.support.diagnostics.logging.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder

class KeyValueStore() {

    @JvmField
    val values = HashMap<String, String>()

    @Synchronized
    fun put(key: String, value: String): KeyValueStore {
        values[key] = value

        val logger = AdLogger.create(ByteStringDecoder.decode(byteArrayOf(), 175))
        logger.log(oOOo0OO.ooO0Oo(byteArrayOf(), 105) + values)
        return instance
    }

    // Only the first stored key that is a prefix of [key] is used; an empty value counts as a miss.
    @Synchronized
    fun lookupByPrefix(key: String, callback: (String) -> Unit) {
        // HashMap iteration order is not insertion order, so if the stored keys "a" and "ab" both
        // prefix "abc", either one may be the one chosen.
        for (cachedKey in values.keys) {
            if (key.startsWith(cachedKey)) {
                val value = values[cachedKey] ?: ""
                if (value.isNotEmpty()) {
                    val logger = AdLogger.create(ByteStringDecoder.decode(byteArrayOf(), 175))
                    logger.log(key + ByteStringDecoder.decode(byteArrayOf(), 70) + value)
                    // The callback runs while this object's monitor is still held, because the
                    // method is synchronized.
                    callback(value)
                    return
                }
                break
            }
        }
        val logger = AdLogger.create(ByteStringDecoder.decode(byteArrayOf(), 175))
        logger.warn(key + oOOo0OO.ooO0Oo(byteArrayOf(), 12))
        // Misses and empty values both reach here, so callers cannot tell them apart.
        callback("")
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            KeyValueStore()
        }

        fun getInstance() = instance
    }
}
