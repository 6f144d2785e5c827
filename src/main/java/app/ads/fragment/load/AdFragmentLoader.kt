package app.ads.fragment.load

import app.flow.handler.HandlerFactory
import app.kv.keys.ActivityLauncher
import app.kv.keys.Labels
import app.ads.guard.ProbeRegistry
import app.ads.sdk.payload.FeedConfig
import app.base.core.common.di.holder.AppComponentHolder
import app.util.text.codec.xor.XorStrings
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import shared.strings.StringDecoder

class AdFragmentLoader(
    private val host: AdSourceLoader,
    private val request: FeedConfig.Slot,
    private val fragmentRef: Ref.ObjectRef<*>,
    private val appRef: Ref.ObjectRef<*>,
    private val scopeHolder: ConfigFetcher.CacheTimestampReader,
) {
    fun load() {
        val screenName = Labels.screenName
        val currentFragment = fragmentRef.element as String
        val feedConfig = appRef.element as FeedConfig
        val enablePreload = feedConfig.mode() == StringDecoder.decode(byteArrayOf(), 107)

        val handlerFactory = HandlerFactory.create(
            HandlerFactory.Request(
                slot = request,
                screenName = screenName,
                appId = currentFragment,
                enablePreload = enablePreload
            )
        )

        if (handlerFactory == null) {
            host.logger.error(
                StringDecoder.decode(byteArrayOf(), 101) +
                "${request.name()}${XorStrings.decode(byteArrayOf(), 174)}"
            )
            throw AdsException(51, XorStrings.decode(byteArrayOf(), 135) + request.name())
        }

        val component = CacheLoaderWrapper(request)
        val fragment = handlerFactory.createFragment(request, component)

        if (fragment == null) {
            host.logger.error(
                StringDecoder.decode(byteArrayOf(), 208) +
                "${request.name()}" +
                XorStrings.decode(byteArrayOf(), 143)
            )
            throw AdsException(61, StringDecoder.decode(byteArrayOf(), 183) + request.name())
        } else {
            // Decodes the inline XOR-chained string in place.
            val bytes = byteArrayOf()
            var i = 17
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (bytes[0].toInt() xor 130).toByte()
            host.logger.info(
                StringDecoder.decode(byteArrayOf(), 153) +
                "${request.name()} " +
                String(bytes, Charsets.UTF_8)
            )
            val baseAppComponent = AppComponentHolder.baseAppComponent
            val appContext = baseAppComponent.application()
            val activityLauncher = ActivityLauncher(appContext, fragment)
            activityLauncher.setScreenName(Labels.screenName)
            handlerFactory.attachTo(activityLauncher)
            activityLauncher.launch()

            ProbeRegistry.holder.current().scope.launch {
                scopeHolder.repository.resetCounter(false)
            }
        }
    }
}
