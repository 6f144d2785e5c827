package app.sdk.bridge.ad.listener

import app.sdk.ad.core.AdError
import com.vimedia.ad.common.ADParam

/**
 * What a shown ad reports to its slot.
 */
interface AdEventListener {
    fun onAdShow(param: ADParam, error: AdError?)
    fun onAdClick(param: ADParam)
    fun onAdClose(param: ADParam)
    fun onAdShowSuccess(param: ADParam)
    fun onAdReward(param: ADParam)
}
