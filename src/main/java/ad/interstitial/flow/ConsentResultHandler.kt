/*
 * Handles an ad result passed in as a ConsumerAction value. It casts the value to AdResult and
 * logs it under the view model's TAG. For status ordinals 4 and 3 it dispatches an event carrying
 * the model's adExtras, and ordinal 4 also turns off loading when the activity is a LoadingHost.
 */
package ad.interstitial.flow

import androidx.fragment.app.FragmentActivity
import app.async.callbacks.AppConstants
import app.debug.EventDispatcher
import app.base.activity.LoadingHost
import app.common.text.codec.xor.inplace.InPlaceDecoder
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.strings.keyed.codec.FlagDecoder

class ConsentResultHandler<T>(
    val model: AdLaunchViewModel,
    val activity: FragmentActivity,
) : ConsumerAction<T> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(result: T?) {
        // Casting null or a non-AdResult value throws here, before anything is logged or
        // dispatched.
        val adResult = result as AdResult<*>
        val logMessage = byteArrayOf()
        InPlaceDecoder.decode(logMessage, 115)
        AppConstants.instance.tempDir.log("${AdLaunchViewModel.TAG} ${String(logMessage, Charsets.UTF_8)}$adResult")
        // Matching on ordinal ties this to the declaration order of the status enum, and any other
        // ordinal does nothing.
        when (adResult.status.ordinal) {
            4 -> {
                val eventName = byteArrayOf()
                EventDispatcher.dispatch(FlagDecoder.decode(eventName, 137, eventName, Charsets.UTF_8), model.adExtras)
                (activity as? LoadingHost)?.setLoading(false)
            }
            3 -> {
                val eventName = byteArrayOf()
                EventDispatcher.dispatch(FlagDecoder.decode(eventName, 18, eventName, Charsets.UTF_8), model.adExtras)
            }
        }
    }
}
