package app.ad.launch

import androidx.lifecycle.Observer
import app.ad.functional.Result2
import app.tabs.host.PageStore
import app.tabs.host.TabFragmentHost
import app.session.model.KeyState
import app.lifecycle.util.LogHelper
import app.debug.AppProxy
import app.config.online.RemoteConfig
import app.strings.codec.core.impl.StringDecoderFull
import lib.cache.config.core.CacheConfig
import lib.strings.StringDecoder

internal class ViewStateObserver<T>(val source: ConfigHost) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val entry = when (t) {
            null -> {
                val logHelper = LogHelper
                logHelper.logInfo(StringDecoderFull.decode(byteArrayOf(), 70), StringDecoderFull.decode(byteArrayOf(), 104))

                null
            }

            else -> {
                val remoteConfig = t as RemoteConfig
                val adConfig = remoteConfig.config()
                if (adConfig != null) {
                    val entry = KeyState(
                        adConfig.name, adConfig.title
                    )
                    PageStore.getInstance().value = adConfig.value
                    PageStore.getInstance().key = adConfig.key
                    PageStore.getInstance().label = adConfig.label
                    // Priorities 0 and 2 keep their level, every other value maps to 1
                    val typeIndex =
                        when (adConfig.priority) {
                            0 -> 0
                            2 -> 2
                            else -> 1
                        }

                    val cacheConfig = CacheConfig.getInstance()
                    val provider = cacheConfig.getPriority(typeIndex)
                    cacheConfig.priorityState.setlist(provider)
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
        logHelper.logInfo(StringDecoder.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 176) + entry.name + " " + entry.title)
        val appProxy = AppProxy.instance
        entry.payload = appProxy.getLsn()
        entry.code = appProxy.getSdkName()
        entry.message = appProxy.getProjectId()
        entry.key = appProxy.getAppKey()
        entry.label = appProxy.getPackageName()
        PageStore.getInstance().currentEntry.setlist(Result2(0, StringDecoderFull.decode(byteArrayOf(), 185), entry))
        TabFragmentHost.getInstance().putEntry(EntryStates.readyState)
    }
}
