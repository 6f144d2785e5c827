/*
 * Runs a follow-up step for a reward popup once its ad has completed: it asks GoldBalanceManager
 * for an element ad and observes the returned source, tied to the fragment's lifecycle. Each
 * emission first reports the current popup type: ANSWER shows a message, and any other type except
 * EMPTY records a name. It then puts the fragment into read-only, non-dismissible mode and redraws
 * it at the listener's position.
 */
package app.ui.dialog.info

import androidx.lifecycle.Observer
import app.debug.EventDispatcher
import app.config.GoldBalanceManager
import app.stats.state.PopTypeState as PopState
import app.util.codec.text.decode.ByteStringDecoder
import app.util.format.text.StringFormatter
import com.mc.cpyr.running.common.gen.pop.PopType
import support.text.StringDecoder

class AdPopupRunnable(val statusListener: RewardPopFragment.ConfirmClickListener.AdStatusListener) :
    Runnable {
    override fun run() {
        val fragment = statusListener.confirmClickListener.fragment
        // Nothing happens unless adCompleted is already true. If loadElementAd returns null, the
        // safe call skips observing and the fragment keeps its current state.
        if (fragment.adCompleted) {
            val listener = statusListener
            GoldBalanceManager.loadElementAd(
                fragment.requireContext(),
                listener.confirmClickListener.goldType,
                listener.confirmClickListener.position.toString(),
                ByteStringDecoder.decode(byteArrayOf(), 193),
                listener.confirmClickListener.scene
            )?.observe(fragment, Observer {
                // Runs on every value the source emits while the fragment is active, so the steps
                // below may repeat. The emitted value itself is never read; only PopState.popType
                // decides the branch.
                val index = PopState.popType
                if (index != PopType.EMPTY) {
                    if (index == PopType.ANSWER) {
                        StringFormatter.showMessage(
                            StringDecoder.decode(byteArrayOf(), 15),
                            StringDecoder.decode(byteArrayOf(), 36),
                            StringFormatter.format(
                                byteArrayOf(),
                                75,
                                StringBuilder().apply {
                                    append(StringDecoder.decode(byteArrayOf(), 200))
                                    append(PopState.popType.value)
                                }
                            ))
                    } else {
                        EventDispatcher.recordName(
                            ByteStringDecoder.decode(
                                byteArrayOf(),
                                135
                            ) + PopState.popType.value + ByteStringDecoder.decode(
                                byteArrayOf(), 87
                            )
                        )
                    }
                }
                // Reached on every emission, including when popType is EMPTY. The fragment is made
                // read-only and not dismissible before refreshView redraws the item at position,
                // with true passed along.
                listener.confirmClickListener.fragment.readOnly = true
                listener.confirmClickListener.fragment.canDismiss = false
                listener.confirmClickListener.fragment
                    .refreshView(listener.confirmClickListener.position, true)
            })
        }
    }
}
