/*
 * Starts the ad activity for a placement and routes its results back to a caller. Status-only
 * callbacks are wrapped so they receive just the AdStatus. When the launch is not forced, an
 * uncached placement is reported as an ERROR result, and the activity is not started. Started
 * activities report through a wrapper that forwards each result and switches off interactivity on
 * a TaskHost context for status ordinal 4.
 */
package app.ad.dialog2

import android.content.Context
import app.ad.action.AdLoader
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kots.task.TaskHost
import util.text.StringDecoder

object AdLauncher {

    fun launchAd(context: Context, placementId: String, callback: ConsumerAction<AdStatus>?): Boolean {
        val ai = AdActivity.AdInfo(placementId)
        // Forced, so the cache check is skipped and the activity always starts.
        return launch(context, ai, true, callback)
    }

    fun launch(context: Context, ai: AdActivity.AdInfo, force: Boolean, callback: ConsumerAction<AdStatus>?): Boolean {
        return startAdActivity(context, ai, force, ResultForwarder(callback))
    }

    fun startAdActivity(
        context: Context,
        ai: AdActivity.AdInfo,
        force: Boolean,
        callback: ConsumerAction<AdResult<AdConfig>>
    ): Boolean {
        if (!force) {
            val b = AdLoader.getInstance().isCached(ai.placementId)
            if (!b) {
                // The callback receives the error immediately, before the method returns false.
                callback.accept(AdResult(AdConfig(ai.placementId), AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 86)))
                return false
            }
        }

        AdActivity.launcher.startActivity(context, ai, ContextCallback(context, callback))
        return true
    }

    internal class ResultForwarder(private val callback: ConsumerAction<AdStatus>?) : ConsumerAction<AdResult<AdConfig>> {

        override fun accept(event: AdResult<AdConfig>) {
            // A null callback drops the event.
            callback?.accept(event.status)
        }
    }

    internal class ContextCallback constructor(private val context: Context, private val callback: ConsumerAction<AdResult<AdConfig>>?) : ConsumerAction<AdResult<AdConfig>> {

        override fun accept(event: AdResult<AdConfig>) {
            callback?.accept(event)

            // Ordinal of the AdStatus
            if (event.status.ordinal == 4) {

                if (context is TaskHost) {
                    context.setInteractive(false)
                }
            }
        }

    }
}
