package app.config.online

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2
import OooOOO0.oOoOoO0o.oOoOoO0o.o000OO.oOoOoO0o
import app.config.sdk.core.env.DebugMode
import app.storage.cache.disk.rx.store.CacheStore
import app.util.text.codec.impl.StringCipher

object ResultLogConsumer : oo0000o0_2<RemoteConfig> {
    override fun accept(resp: RemoteConfig) {
        // 调试模式下打印配置，然后写入本地缓存
        if (DebugMode.isEnabled()) {
            OnlineConfig.logger
                .log(resp.payload.toString())
        }
        val store = CacheStore.getDefault()
        val key = StringCipher.decode(byteArrayOf(), 137)
        oOoOoO0o.o0O00(store.save(key, resp), null, OnConfigSaved, 1)
    }
}
