/*
 * Turns each configured ad position into an AdParam built from its o00o0oO_3, type and OOOO00
 * fields. It logs how many were built and returns them wrapped in an AdParamList.
 */
package app.ad.config

import app.logging.AdLog
import app.ad.slot.AdParam
import app.ad.slot.AdParamList
import app.logging.LogUtils
import app.util.codec.text.table.TextDecoder
import com.vimedia.core.kinetic.config.ADConfig

/**
 * # 广告位置转换器
 *
 * 将 [ADConfig.ADPositionList]中的位置转换成 [AdParam]数组
 *
 */
class AdPositionConverter(private val positions: ADConfig.ADPositionList) {
    
    
    /** 执行转换 */
    fun convert(): AdParamList {
        
        // 位置缓存集合
        val positions = ArrayList<AdParam>()
        // A position with any of the three fields null is skipped rather than failing, so the list
        // can be shorter than the input, or empty.
        for (position in this.positions) {
            
            // 获取广告资源编号
            val resId = position.o00o0oO_3 ?: continue
            
            // 获取广告槽位类型
            val type = position.type ?: continue
            
            // 获取广告平台编号
            val platform = position.OOOO00 ?: continue
            
            // 创建广告槽位
            val param = AdParam(resId, type, platform)
            
            // 添加广告槽位
            positions.add(param)
        }
        // The logged count is taken after skipping, so it equals the size of the returned list.
        LogUtils.log(
            AdLog.TAG, TextDecoder.decode(byteArrayOf(), 120),
            TextDecoder.decode(byteArrayOf(), 97) + positions.size + ""
        )
        return AdParamList(positions)
    }
}
