package app.ad.loader.slot

import app.ad.logging.NativeAdRenderer2
import app.ad.slot.AdParam
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 *
 * Interface for a single ad slot loader.
 *
 * 基类接口
 */
interface SlotLoader {

    // 广告的加载
    fun startLoad()

    // 外部的广告状态通知
    fun onStatus2(status:AdStatus,message:String = "")

    // 广告的优先级
    fun getPriority():Int

    // 广告的广告类型
    fun getAdType():Int

    // 单条广告运行要素
    fun getUnit(): AdParam

    // 绑定加载到的广告
    fun bindAd(adSource: NativeAdRenderer2?)
}
