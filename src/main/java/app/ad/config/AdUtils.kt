/*
 * Extension helpers for ad objects: mapping a source name to an AdSource, applying an AdStatus to
 * an ADParam, and checking an AdParam against AdManager's current slots.
 */
package app.ad.config

import app.logging.AdLog
import sdk.ad.manager.center.loader.AdManager
import app.ad.slot.AdParam
import app.logging.LogUtils
import app.util.codec.text.table.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import common.text.StringDecoder
import java.util.Locale


/**
 * 解析广告来源
 *
 * @return 广告来源
 */
fun String?.parseAdSource() = when (this?.lowercase(Locale.ROOT)) {
    // The name is lowercased with Locale.ROOT before matching, so case does not matter; a null or
    // unmatched name gives UNKNOWN, and if two decoded keys are equal the earlier branch wins.
    TextDecoder.decode(byteArrayOf(), 198) -> AdSource.HEAD_LINE
    TextDecoder.decode(byteArrayOf(), 123) -> AdSource.SIGMOB
    StringDecoder.decode(byteArrayOf(), 151) -> AdSource.MTG
    StringDecoder.decode(byteArrayOf(), 104) -> AdSource.MI
    StringDecoder.decode(byteArrayOf(), 31) -> AdSource.GDT
    TextDecoder.decode(byteArrayOf(), 103) -> AdSource.OPPO
    StringDecoder.decode(byteArrayOf(), 16) -> AdSource.VIVO
    StringDecoder.decode(byteArrayOf(), 118) -> AdSource.ADMOB
    StringDecoder.decode(byteArrayOf(), 54) -> AdSource.BAIDU
    StringDecoder.decode(byteArrayOf(), 182) -> AdSource.IRONS
    TextDecoder.decode(byteArrayOf(), 207) -> AdSource.M_JUHE
    StringDecoder.decode(byteArrayOf(), 123) -> AdSource.TOPON
    TextDecoder.decode(byteArrayOf(), 125) -> AdSource.KUAISHOU
    else -> AdSource.UNKNOWN
}


/**
 * # UpdateStatus
 *
 * 更新 [ADParam]的广告状态
 *
 * @param status 广告状态
 */
fun ADParam.updateStatus(status: AdStatus) {
    
    // 日志输出
    LogUtils.log(AdLog.TAG, StringDecoder.decode(byteArrayOf(), 138), StringDecoder.decode(byteArrayOf(), 216) + status)
    
    // 按状态序号设置广告状态
    when (status.ordinal) {
        // Only ordinals 3, 5 and 8 change the ADParam; any other status is logged and otherwise
        // ignored. Because matching is by position, reordering the AdStatus entries changes which
        // setter runs.
        3 -> setStatusLoadSuccess()
        5 -> setStatusOpened()
        8 -> setStatusClosed()
        else -> {}
    }
}


/** 判断广告是否可用 */
val AdParam.isAvailable: Boolean
    get() = AdManager.getInstance().currentSlots()?.containsType(this) ?: false
