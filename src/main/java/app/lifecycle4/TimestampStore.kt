/*
 * Stores a Long timestamp in the default MMKV instance and reads it back, reached through a lazily
 * created singleton.
 */
package app.lifecycle4

import com.tencent.mmkv.MMKV
import codec.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import common.util.lazy.ext.lazyInit

class TimestampStore private constructor() {
    /**
     * The !! makes construction throw if no default instance is returned.
     */
    private val store = MMKV.defaultMMKV()!!
    fun saveTime(time: Long) {
        store.encode(StringDecoder.decode(byteArrayOf(), 227), time)
    }

    fun loadTime(): Long {
        // Returns 0L when nothing is stored under the key.
        return store.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 81), 0L)
    }

    /**
     * Reads storage on every access; nothing is cached.
     */
    val time: Long
        get() = loadTime()

    companion object {
        val INSTANCE = lazyInit { TimestampStore() }

        val instance: TimestampStore
            get() = INSTANCE.value
    }
}
