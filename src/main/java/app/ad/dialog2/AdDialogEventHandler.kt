/*
 * Receives ad results for a console dialog and keeps the dialog in step with them. Each event is
 * logged, then passed to the dialog's result consumer while the hosting activity is still live. If
 * the activity is finishing or destroyed, the dialog is dismissed and nothing else runs. After
 * forwarding, the event's status ordinal picks a follow-up that changes the dialog's UI, the
 * host's interactivity or the dialog's lifetime.
 */
package app.ad.dialog2

import android.app.Activity
import android.view.View
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.codec.TextDecoder
import app.lifecycle.util.LogHelper
import kots.task.TaskHost
import app.ad.ui.dialog.popup.ConsoleFragment

class AdDialogEventHandler(private val dialog: ConsoleFragment) : ConsumerAction<AdResult<AdConfig>> {

    override fun accept(event: AdResult<AdConfig>) {
        val tag = TextDecoder.decode(byteArrayOf(), 118)
        // Inline string, XOR-chained from the last byte down to the first
        val bs = ByteArray(6)
        for (i1 in 5 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (98 xor bs[0].toInt()).toByte()
        LogHelper.logInfo(tag, String(bs, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 69) + event)
        val activity = dialog.activity
        val activityFinishing: Boolean
        // A null activity counts as not finishing, so the event is still forwarded and the status
        // branch still runs.
        activityFinishing = activity != null && activity.isFinishing || activity != null && activity.isDestroyed

        if (!activityFinishing) {
            dialog.resultConsumer?.accept(event)
        } else {
            dialog.dismissAllowingStateLoss()
            return
        }

        // Dispatch on the ordinal of the AdStatus
        when (event.status.ordinal) {
            // Hides the loading view, sets the item's failed flag and makes the button dismiss the
            // dialog.
            3 -> {
                onAdCompleted()
            }
            4 -> {
                stopWatchingAd(activity)
            }
            6, 7 -> {
                finish()
            }
        }
    }

    private fun onAdCompleted() {
        dialog.binding.loadingView.visibility = View.GONE
        dialog.item.failed = true
        dialog.binding.button.setOnClickListener(DismissClickListener(dialog))
    }

    private fun stopWatchingAd(activity: Activity?) {
        // A null activity, or one that is not a TaskHost, is left unchanged.
        if (activity is TaskHost) {
            activity.setInteractive(false)
        }
    }

    private fun finish() {
        // Clearing the consumer first means any event arriving after dismissal is not forwarded.
        dialog.resultConsumer = null
        dialog.dismissAllowingStateLoss()
    }
}
