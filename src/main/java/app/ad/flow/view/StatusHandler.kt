/*
 * Handles results of the banner fragment's second ad. Each result is logged, its status is
 * forwarded to the owner's secondaryCallback, and for one ordinal the banner container gets a
 * background color. It reads owner.binding, so it depends on the view existing when a result
 * arrives.
 */
package app.ad.flow.view

import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.async.callbacks.AppConstants
import app.feature.ads.module.data.binding.BannerBinding
import cn.dwkandroidrwd.hypctsoptic.R
import support.text.StringDecoder

class StatusHandler(val owner: BannerFragment) : ConsumerAction<AdResult<*>> {
    override fun accept(adResult: AdResult<*>) {
        // The log line is a decoded prefix followed by the result's string form.
        AppConstants.getInstance().log(StringDecoder.decode(byteArrayOf(), 201) + adResult)
        // The callback runs before any background change.
        owner.secondaryCallback.accept(adResult.status)
        // the status with this ordinal gets a background on the container
        when (adResult.status.ordinal) {
            // Other ordinals leave the container untouched, and a background once set is never
            // cleared here.
            3 -> {
                (owner.binding as BannerBinding).bannerContainer.setBackgroundResource(R.color.w60)
            }

            else -> {}
        }
    }
}
