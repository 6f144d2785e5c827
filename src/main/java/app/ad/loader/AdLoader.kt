/*
 * Turns an ad id or config into a session, a cache check, a debug switch or a queued load, using
 * the ad parameters found in the pool that AdManager holds. Each entry point asks AdManager for
 * the pool, then resolves the id with findParam(id, 0). If the pool is missing or the id is
 * unknown, it logs through FallbackConfig and returns null or false. The methods that take a
 * callback also send it an ERROR AdResult in that case. No state is kept in the class, so every
 * call reads the current pool from AdManager.
 */
package app.ad.loader

import sdk.ad.manager.center.loader.AdManager
import app.ad.action.FallbackConfig
import app.ad.action.LoadEngine
import com.vellafen.apiimpl.ad.AdSession as AdEngine
import app.sdk.core.common.host.binding.Host as AdViewContainer
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.ad.api.core.logging.log
import app.ad.functional.ConsumerAction
import ad.loader.AdQueue
import app.ad.pool.AdLoadRequest
import app.ad.pool.AdPool
import app.base.common.env.debug.DebugConfig
import app.util.builder.codec.StringBuilderCipher
import app.util.text.codec.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import strings.codec.StringDecoder

class AdLoader : LoadEngine {
    /**
     * Returns null only after the callback has received an ERROR result. On success the callback
     * goes to the new AdSession, so later results for this load come from that session rather than
     * from this method.
     */
    override fun createEngine(
        config: AdConfig,
        container: AdViewContainer,
        callback: ConsumerAction<AdResult<AdConfig>>
    ): AdEngine? {
        val pool = AdManager.getInstance().getPool()
        if (pool == null) {
            FallbackConfig.log(
                StringCipher.decode(byteArrayOf(), 120),
                StringDecoder.decode(byteArrayOf(), 176)
            )
            callback.accept(AdResult(config, AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 25)))
            return null
        }
        // The ad is looked up by config.name, not by any other id field, with the same 0 argument
        // used by isCached and addLoader.
        val ad = pool.findParam(config.name, 0)
        if (ad == null) {
            FallbackConfig.log(
                StringCipher.decode(byteArrayOf(), 195),
                StringBuilderCipher.appendDecodedAndBuild(
                    byteArrayOf(),
                    242,
                    StringBuilder().append(StringCipher.decode(byteArrayOf(), 185)).append(config.name)
                )
            )
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 246)).append(config.name)
            callback.accept(
                AdResult(
                    config,
                    AdStatus.ERROR,
                    StringBuilderCipher.appendDecodedAndBuild(byteArrayOf(), 116, builder)
                )
            )
            return null
        }
        // Only a zero or negative timeout is replaced, and the change is written into the caller's
        // config object. For example, 0 with an adTimeouts entry of 3000 for ad.type becomes 3000,
        // 0 with no entry becomes 5000, and 8000 stays 8000.
        if (config.timeoutMillis <= 0L) {
            // Use the timeout configured for this ad type, or 5 s when there is none
            val adManager = AdManager.getInstance()
            val timeout = adManager.adTimeouts[ad.type]
            config.timeoutMillis = timeout ?: 5000L
        }
        val engine = AdSession(config, ad, callback)
        // The session is bound to the container, group and parent slot before it is returned, so
        // callers receive an engine that is already attached.
        engine.bind(container, config.group, config.parentSlot)
        return engine
    }

    /**
     * Reports false both when the pool is missing and when the id is unknown; neither case
     * notifies a callback, only the log shows which one happened.
     */
    override fun isCached(adId: String): Boolean {
        val pool = AdManager.getInstance().getPool()
        if (pool == null) {
            FallbackConfig.log(
                StringDecoder.decode(byteArrayOf(), 173),
                StringDecoder.decode(byteArrayOf(), 82)
            )
        } else {
            val ad = pool.findParam(adId, 0)
            if (ad == null) {
                FallbackConfig.log(
                    StringCipher.decode(byteArrayOf(), 169),
                    StringDecoder.decode(byteArrayOf(), 127)
                )
            } else {
                // The pool from AdManager only resolves the parameters; the show decision comes
                // from the AdPool singleton.
                return AdPool.getInstance().canShow(ad)
            }
        }
        return false
    }

    /**
     * The return value tells whether the switch was applied: outside debug builds neither native
     * nor Utils state is touched. Both receive the same 1 or 0.
     */
    override fun setEnabled(enabled: Boolean): Boolean {
        return if (DebugConfig.isDebug) {
            ADNative.setDebug(if (enabled) 1 else 0)
            Utils.setDB(if (enabled) 1 else 0)
            true
        } else {
            false
        }
    }

    override fun addLoader(adId: String, callback: ConsumerAction<AdResult<AdConfig>>): Boolean {
        // The config is built from the id alone, so this path never picks up the per-type timeout
        // that createEngine fills in.
        val config = AdConfig(adId)
        val pool = AdManager.getInstance().getPool()
        if (pool == null) {
            FallbackConfig.log(
                StringCipher.decode(byteArrayOf(), 155),
                StringCipher.decode(byteArrayOf(), 240)
            )
            callback.accept(
                AdResult(
                    config,
                    AdStatus.ERROR,
                    StringCipher.decode(byteArrayOf(), 12)
                )
            )
            return false
        }
        val ad = pool.findParam(adId, 0)
        if (ad == null) {
            val tag = StringDecoder.decode(byteArrayOf(), 224)
            val builder = StringBuilder()
            StringBuilderCipher.appendDecodedAndValue(byteArrayOf(), 91, builder, adId)
            FallbackConfig.log(
                tag,
                StringBuilderCipher.appendDecodedAndBuild(byteArrayOf(), 142, builder)
            )
            val builder1 = StringBuilder()
            StringBuilderCipher.appendDecodedPrefixAndValue(byteArrayOf(), 84, builder1, adId)
            callback.accept(
                AdResult(
                    config, AdStatus.ERROR,
                    StringBuilderCipher.appendDecodedSuffixAndBuild(byteArrayOf(), 24, builder1)
                )
            )
            return false
        }
        // A true return only means the request was queued; the load's outcome reaches the callback
        // later through this request, whose one-minute timer ignores config.timeoutMillis.
        val request = AdLoadRequest(config, ad, callback)
        // Queued loads time out after one minute
        request.startTimer(60000L)
        AdQueue.instance.enqueue(request)
        return true
    }
}
