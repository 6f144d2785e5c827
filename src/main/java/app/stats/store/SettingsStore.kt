/*
 * Stores int settings in MMKV's default instance through one lazily created SettingsStore. Each
 * method decodes its key on every call, and the read methods return 0 when nothing is stored under
 * that key.
 */
package app.stats.store

import com.tencent.mmkv.MMKV
import app.util.text.codec.bytes.ByteStringDecoder
import textcodec.runtime.StringDecoder

/** Int values kept in the default MMKV store, shared through a lazy singleton. */
class SettingsStore {

    companion object {
        /**
         * kotlin.lazy defaults to synchronized mode, so concurrent first calls still create a
         * single instance.
         */
        private val lazyInstance = kotlin.lazy { SettingsStore() }
        fun getInstance(): SettingsStore {
            return lazyInstance.value
        }
    }

    val mmkv: MMKV = MMKV.defaultMMKV()

    fun saveValue(i: Int) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 241), i)
    }

    fun readFirstValue(): Int {
        return mmkv.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 110), 0)
    }

    fun readSecondValue(): Int {
        return mmkv.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 247), 0)
    }

    fun readThirdValue(): Int {
        return mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 79), 0)
    }

}
