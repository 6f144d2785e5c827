package app.core.logging

import com.tencent.mmkv.MMKV

class KeyValueStore {
    companion object {
        val instance: KeyValueStore by lazy { KeyValueStore() }
    }

    val store: MMKV = MMKV.defaultMMKV()
}
