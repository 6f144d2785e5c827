/*
 * Reads the ad config from ConfigHolder and parses it through ConfigHelper into a Result2,
 * publishes that result to AdManager's configResult, then calls ConfigHelper.onConfigLoaded.
 */
package app.ad.config

import app.ad.functional.Result2
import sdk.ad.manager.center.loader.AdManager
import app.sdk.kinetic.config.store.ConfigHolder
import app.util.codec.text.table.TextDecoder

/**
 * # 广告配置加载器
 *
 * 封装广告配置加载的逻辑
 *
 */
object AdConfigLoader {
    
    
    /** 加载广告配置信息 */
    suspend fun load() = try {
        
        // 获取广告配置数据
        val config = ConfigHolder.getInstance().adConfig
        Result2(0, TextDecoder.decode(byteArrayOf(), 185), ConfigHelper.parseConfig(config))
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception during lookup or parsing yields code 1 with its message, and this result
        // is still published, so onConfigLoaded runs on both paths.
        Result2(1, e.message)
    }.also { AdManager.getInstance().configResult.update(it) }.let { ConfigHelper.onConfigLoaded() }
}
