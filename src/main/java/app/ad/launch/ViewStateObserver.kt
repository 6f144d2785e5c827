/*
 * Reacts to a remote-config value. When the value carries a message config, it copies that
 * config's code, key and list into the shared PageStore, maps its news-font value to a cache
 * priority, and builds a KeyState from the SDK type and app id. Otherwise it logs and falls back
 * to a default KeyState. In both cases the KeyState is then filled from AppProxy, wrapped in a
 * Result2 and published through PageStore's current holder, and a new NewsTabFactory is set on the
 * TabFragmentHost.
 */
package app.ad.launch

import androidx.lifecycle.Observer
import app.ad.functional.Result2
import app.tabs.host.PageStore
import app.tabs.host.TabFragmentHost
import app.news.tab.NewsTabFactory
import app.session.model.KeyState
import app.lifecycle.util.LogHelper
import app.debug.AppProxy
import app.config.online.RemoteConfig
import app.strings.codec.core.impl.StringDecoderFull
import lib.cache.config.core.CacheConfig
import lib.strings.StringDecoder

internal class ViewStateObserver(val source: AdLoader) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val entry = when (t) {
            null -> {
                val logHelper = LogHelper
                logHelper.logInfo(StringDecoderFull.decode(byteArrayOf(), 70), StringDecoderFull.decode(byteArrayOf(), 104))

                null
            }

            else -> {
                // Any non-null value is cast to RemoteConfig without a check, so a value of
                // another type throws ClassCastException here.
                val remoteConfig = t as RemoteConfig
                val adConfig = remoteConfig.msgCfg
                if (adConfig != null) {
                    val entry = KeyState(
                        adConfig.sdkType, adConfig.appid
                    )
                    PageStore.instance.value = adConfig.code
                    PageStore.instance.key = adConfig.appKey
                    PageStore.instance.label = adConfig.listMsg
                    // Priorities 0 and 2 keep their level, every other value maps to 1
                    val typeIndex =
                        when (adConfig.getNewsFont()) {
                            0 -> 0
                            2 -> 2
                            else -> 1
                        }

                    val cacheConfig = CacheConfig.getInstance()
                    // The mapped index picks a priority from the cache config, which is then
                    // pushed into its priorityState; for example, a font value of 5 falls to index
                    // 1.
                    val provider = cacheConfig.getPriority(typeIndex)
                    cacheConfig.priorityState.setValue(provider)
                    entry
                } else {
                    val logHelper = LogHelper
                    logHelper.logInfo(StringDecoder.decode(byteArrayOf(), 121), StringDecoder.decode(byteArrayOf(), 49))

                    null
                }
            }
        } ?: KeyState(StringDecoder.decode(
                byteArrayOf(), 200
            ), "")

        val logHelper = LogHelper
        logHelper.logInfo(StringDecoder.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 176) + entry.key + " " + entry.label)
        val appProxy = AppProxy.instance
        // These fields are set after the branch, so both the config-based KeyState and the
        // fallback KeyState carry the same AppProxy values.
        entry.payload = appProxy.getLsn()
        entry.code = appProxy.getSdkName()
        entry.message = appProxy.getProjectId()
        entry.appKey = appProxy.getAppKey()
        entry.packageName = appProxy.getPackageName()
        PageStore.instance.currentHolder.setValue(Result2(0, StringDecoderFull.decode(byteArrayOf(), 185), entry))
        TabFragmentHost.instance.value = NewsTabFactory()
    }
}
