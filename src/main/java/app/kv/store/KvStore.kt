/*
 * Keeps one integer, which fontSizeLevel reads back, in the default MMKV store under a key rebuilt
 * from bytes on every put or get. The private constructor means the class is reachable only
 * through its lazy instance.
 */
package app.kv.store

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun putInt(value: Int) {
        // The key bytes are unmasked in place before use.
        val bytes = byteArrayOf()
        // Going downward means each byte is XORed with its predecessor's still-masked value; for
        // example, [a, b, c] becomes [a xor 232, b xor a, c xor b].
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 232).toByte()
        mmkv.encode(String(bytes, Charsets.UTF_8), value)
    }

    fun getInt(): Int {
        val bytes = byteArrayOf()
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 232).toByte()
        // Returns 0 when nothing is stored under the key.
        return mmkv.decodeInt(String(bytes, Charsets.UTF_8), 0)
    }

    fun fontSizeLevel(): Int = getInt()

    companion object {
        val instance: KvStore by lazy { KvStore() }
    }
}
