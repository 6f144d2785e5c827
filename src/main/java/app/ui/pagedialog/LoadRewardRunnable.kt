/*
 * Does the reward work that AdStatusDispatcher posts: it records an event, marks the page dialog
 * as not dismissable, then requests a step-reward element ad for the current page and observes the
 * result.
 */
package app.ui.pagedialog

import app.config.GoldBalanceManager
import app.debug.EventDispatcher
import com.mc.cpyr.running.common.bank.GoldType
import java.util.Objects
import app.text.codec.ByteStringDecoder

internal class LoadRewardRunnable(private val callback: AdStatusDispatcher?) : Runnable {
    public override fun run() {
        val fragment = callback!!.fragment
        Objects.requireNonNull(fragment)
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 209))
        fragment.canDismiss = false
        val title = fragment.title
        // Without a title no ad is requested, and canDismiss stays false.
        if (title != null) {
            val context = fragment.requireContext()
            val rewardLiveData = GoldBalanceManager.loadElementAd(
                context, GoldType.STEP_REWARD,
                fragment.pageNumber.toString(),
                ByteStringDecoder.decode(byteArrayOf(), 215), title
            )
            // Bound to the view lifecycle, so results stop arriving once the dialog's view is
            // destroyed; a null result is skipped.
            rewardLiveData?.observe(fragment.viewLifecycleOwner, DismissObserver(fragment))
        }
    }
}
