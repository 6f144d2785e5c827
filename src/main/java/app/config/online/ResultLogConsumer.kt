/*
 * Handles each RemoteConfig from the stream. It logs the payload only in debug mode, then saves
 * the config under one key in the default cache store.
 */
package app.config.online

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.config.sdk.core.env.DebugMode
import app.storage.cache.disk.rx.store.CacheStore
import app.util.text.codec.impl.StringCipher

object ResultLogConsumer : Consumer<RemoteConfig> {
    override fun accept(resp: RemoteConfig) {
        // 调试模式下打印配置，然后写入本地缓存
        if (DebugMode.isEnabled()) {
            OnlineConfig.logger()
                .log(resp.payload.toString())
        }
        val store = CacheStore.getDefault()
        val key = StringCipher.decode(byteArrayOf(), 137)
        // Only a successful save is handled, by OnConfigSaved.
        store.save(key, resp).subscribeBy(onSuccess = OnConfigSaved)
    }
}
