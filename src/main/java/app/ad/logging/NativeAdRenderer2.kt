package app.ad.logging

import app.ad.slot.AdParam
import com.vimedia.ad.common.ADParam

/**
 * A loaded ad of a slot, held until it is shown or released.
 */
class NativeAdRenderer2(val slot: AdParam, val adParam: ADParam) {
    val createTime = System.currentTimeMillis()
    val ecpm: Int
        get() = adParam.ecpm
    var loaded = true

    fun release() {
        loaded = false
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
