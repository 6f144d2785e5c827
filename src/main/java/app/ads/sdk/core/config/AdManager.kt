/*
 * AdManager is a singleton that wraps stored ad configuration text, pulls the slot list out of an
 * ADConfig, and schedules a one-time ad preload. loadSlotsAsync first checks the pooled load
 * result and whether the SDK is initialized. If both checks pass, it sets the disabled flag so
 * that later calls return null, then launches a coroutine. After five seconds that coroutine
 * collects ad parameters, filters them through canShow and enqueues load requests in AdQueue. The
 * disabled flag is the only state kept between calls.
 */
package app.ads.sdk.core.config

import sdk.ad.manager.center.loader.AdManager as AdPool
import app.ad.action.FallbackConfig
import app.ads.base.pool.cache.model.ConfigPayload
import app.ad.slot.AdConfig
import app.ad.slot.AdParam
import app.logging.AdLog
import app.sdk.SdkManager as AdSdk
import ad.loader.AdQueue
import app.ad.pool.AdLoadRequest
import app.ad.pool.AdPool as PreloadManager
import app.ad.loader.slot.BaseSlotTask as PreloadTask
import android.content.SharedPreferences
import app.text.builder.codec.BuilderDecoder
import app.text.decode.codec.plain.TextDecoder
import com.vimedia.core.kinetic.config.ADConfig
import guard.runtime.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 广告管理器 - 读取广告配置并预加载广告
 */
object AdManager {

    init {
        StringDecoder.decode(byteArrayOf(), 135)
    }

    /** 是否已触发过完整广告加载流程 */
    @JvmField
    var disabled = AtomicBoolean(false)

    /** 读取配置字符串并封装为 ConfigPayload */
    suspend fun logResult(result: SharedPreferences?): ConfigPayload {
        // A null preferences object is reported by throwing, not by returning a payload, so
        // callers must handle the exception.
        if (result == null) throw NullPointerException(StringDecoder.decode(byteArrayOf(), 52))
        // When the key is absent, getString returns the default passed here, so the payload is
        // still built.
        val data = result.getString(TextDecoder.decode(byteArrayOf(), 163), "")
        AdLog.info(
            FallbackConfig.instance,
            TextDecoder.decode(byteArrayOf(), 200),
            TextDecoder.decode(byteArrayOf(), 117) + data
        )

        return ConfigPayload(data)
    }


    /**
     * 校验广告位配置，并在 IO 线程中处理
     */
    suspend fun loadConfig(config: ADConfig?): List<*> {
        // A null config and an empty or null slot list both raise NullPointerException, so callers
        // see one exception type for either failure.
        if (config == null) throw NullPointerException(StringDecoder.decode(byteArrayOf(), 231))
        val slots = config.o00o0oO_3
        if (slots == null || slots.isEmpty()) throw NullPointerException(TextDecoder.decode(byteArrayOf(), 131))
        // toList runs on the IO dispatcher and returns a new list, so later changes to the
        // config's collection do not reach the caller.
        return withContext(Dispatchers.IO) {
            return@withContext slots.toList()
        }
    }

    /**
     * 异步广告预加载，已触发过或条件不满足时返回 null
     */
    fun loadSlotsAsync(): Job? {
        // disabled 已触发则跳过
        if (disabled.get()) return null
        // 从 AD池 获取解析好的广告
        val pool = AdPool.instance.loader.pollResult()
        // A missing result and an unsuccessful one both abort. The log appends pool?.isSuccess(),
        // which prints null when there is no result.
        if (pool == null || !pool.isSuccess()) {
            AdLog.warn(
                FallbackConfig.instance,
                TextDecoder.decode(byteArrayOf(), 91),
                BuilderDecoder.buildFrom(
                    byteArrayOf(), 168,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 77)).append(pool?.isSuccess())
                )
            )
            return null
        }
        // This check runs before the flag is set, so a call made before SDK initialization can be
        // retried later.
        val isAvailable = AdSdk.instance.initialized.get()
        if (!isAvailable) {
            AdLog.warn(
                FallbackConfig.instance,
                TextDecoder.decode(byteArrayOf(), 175),
                BuilderDecoder.buildWith(
                    byteArrayOf(), 71,
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 117)).append(isAvailable)
                )
            )
            return null
        }

        // 标记已触发
        disabled.set(true)
        // The lambda only runs inside the launched coroutine, so the five-second delay suspends
        // without blocking the main thread.
        val task: suspend () -> Unit? = {
            // 5秒倒计时后启动
            delay(5000L)

            val admanage = PreloadManager.getInstance()
            val requests: ArrayList<PreloadTask>? = if (!AdPool.instance.enabled) {
                // A disabled pool yields null requests, so nothing is enqueued and the size log
                // shows null.
                AdLog.info(
                    FallbackConfig.instance,
                    TextDecoder.decode(byteArrayOf(), 245),
                    StringDecoder.decode(byteArrayOf(), 2)
                )
                null
            } else {
                val ads = AdPool.instance.ad
                if (ads == null) {
                    AdLog.info(
                        FallbackConfig.instance,
                        StringDecoder.decode(byteArrayOf(), 65),
                        TextDecoder.decode(byteArrayOf(), 235)
                    )
                    null
                } else {
                    // 1. 收集所有广告参数
                    val slots = LinkedHashSet<AdParam>()
                    // Parameters from types 0, 1 and 2 go into a LinkedHashSet, so one that is
                    // equal under AdParam equality in two types is queued once, in first-seen
                    // order.
                    admanage.getAdsByType(ads, 0)?.let { slots.addAll(it) }
                    admanage.getAdsByType(ads, 1)?.let { slots.addAll(it) }
                    admanage.getAdsByType(ads, 2)?.let { slots.addAll(it) }

                    // 2. 重复过滤
                    if (slots.isNotEmpty()) {
                        val list = ArrayList<PreloadTask>()
                        for (param in slots) {
                            // Only parameters for which canShow returns false become requests. For
                            // example, with three parameters of which one returns true, two
                            // requests are enqueued.
                            val isRepeated = admanage.canShow(param)
                            if (!isRepeated) {
                                list.add(AdLoadRequest(AdConfig(param.key), param, null))
                            }
                        }
                        list
                    } else {
                        // An empty set gives null rather than an empty list, so the size log
                        // prints null.
                        null
                    }
                }
            }

            AdLog.info(
                FallbackConfig.instance,
                StringDecoder.decode(byteArrayOf(), 107),
                "${StringDecoder.decode(byteArrayOf(), 169)}${requests?.size}]"
            )
            // 3. 入队列
            requests?.forEach { AdQueue.instance.enqueue(it) }
        }
        // GlobalScope ties the job to no lifecycle, so it keeps running unless the caller cancels
        // the returned Job.
        return GlobalScope.launch(Dispatchers.Main) {
            task()
        }
    }

}
