package app.sdk.ad.manager

import app.sdk.ad.core.AdError
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

/**
 * Bridge from the ad SDK's load events to the listener that waits for each load strategy.
 */
class AdSdkHelper private constructor() : ADManager.LoadListener {

    interface Listener {
        fun onAdFailed(ad: ADParam?, e: AdError?)
        fun onLoadSuccess(ad: ADParam?)
        fun onLoadEnd()
    }

    /** The listener waiting for each strategy's load. */
    val listeners = HashMap<String, Listener?>()

    override fun onLoadSuccess(param: ADParam) {
        listeners[param.strategyName]?.onLoadSuccess(param)
    }

    override fun onLoadFail(param: ADParam, code: String, message: String) {
        listeners[param.strategyName]?.onAdFailed(param, AdError(code, message, "", ""))
    }

    override fun onLoadEnd(param: ADParam) {
        listeners[param.strategyName]?.onLoadEnd()
    }

    /** Drops the load listener of an ad that is released. */
    fun removeAd(param: ADParam) {
        listeners.remove(param.strategyName)
    }

    companion object {
        private val holder by lazy { AdSdkHelper().also { ADManager.getInstance().loadListener = it } }

        @JvmStatic
        fun getInstance(): AdSdkHelper = holder
    }
}
