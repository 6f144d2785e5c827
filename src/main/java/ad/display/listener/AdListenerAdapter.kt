/*
 * Turns each status of an ad result into one call on the wrapped callback, so a listener written
 * against the callback's methods can be used wherever the ad layer takes a consumer of results.
 */
package ad.display.listener

import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Tells an [AdCallback] what happens to an ad that the ad layer shows.
 */
class AdListenerAdapter(private val listener: AdCallback) : ConsumerAction<AdResult<AdConfig>> {
    override fun accept(data: AdResult<AdConfig>) {
        when (data.status) {
            AdStatus.NORMAL -> listener.onLoadStart()
            AdStatus.LOAD_SUCCESS -> listener.onLoadSuccess()
            AdStatus.SHOW_SUCCESS -> listener.onExpose()
            AdStatus.CLICK -> listener.onClick()
            AdStatus.REWARD -> listener.onShow()
            AdStatus.CLOSE -> listener.onClose()
            AdStatus.ERROR -> listener.onError(data.message)
            // The end of loading has no callback method, so that status is dropped.
            AdStatus.LOAD_END -> Unit
        }
    }
}
