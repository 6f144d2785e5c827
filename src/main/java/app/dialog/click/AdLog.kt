package app.dialog.click

import app.ad.event.bus.AdEventBus
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.async.callbacks.AppConstants

/** The ad callback of [SplashFragment]'s ad: logs each result and posts its status to [AdEventBus]. */
class AdLog(private val fragment: SplashFragment) : ConsumerAction<AdResult<*>> {
    override fun accept(result: AdResult<*>) {
        AppConstants.instance.logger.log("${fragment.javaClass.simpleName} $result")
        AdEventBus.adEvents.postValue(result.status)
    }
}
