/*
 * Wraps the default MMKV store in a lazily created singleton and gives typed reads and writes,
 * each under its own decoded key. Three long values can be written but only two read back, and one
 * boolean flag is read with a false default.
 */
package app.lifecycle.storage

import app.security.text.codec.bytes.ByteStringDecoder
import com.tencent.mmkv.MMKV

class MmkvStorage private constructor() {
    val mmkv: MMKV

    init {
        mmkv = MMKV.defaultMMKV()
    }

    fun storeLongFirst(data: Long) {
        mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 253), data)
    }

    fun storeLongSecond(data: Long) {
        mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 68), data)
    }

    fun readFlag(): Boolean {
        return mmkv.decodeBool(ByteStringDecoder.decode(byteArrayOf(), 82), false)
    }

    fun readLongFirst(): Long {
        // Returns 0 when nothing has been stored under this key.
        return mmkv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 209), 0L)
    }

    fun readLongSecond(): Long {
        return mmkv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 84), 0L)
    }

    fun storeLongThird(data: Long) {
        mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 29), data)
    }

    companion object {
        /**
         * Built on first access, which calls defaultMMKV, so MMKV must already be initialized by
         * then.
         */
        val instance: MmkvStorage by lazy { MmkvStorage() }

        fun get() = instance
    }
}
