/*
 * Wraps the default MMKV store in one lazily created shared instance, also exposed to Java callers
 * as instanceOf.
 */
package app.core.logging

import com.tencent.mmkv.MMKV

class KeyValueStore {
    companion object {
        val instance: KeyValueStore by lazy { KeyValueStore() }

        @JvmName("instanceOf")
        fun getInstance(): KeyValueStore = instance
    }

    val store: MMKV = MMKV.defaultMMKV()
}
