/*
 * Turns an integer award type into one of three actions. Types 1 and 3 record an event and show an
 * ad dialog inside the red packet detail fragment. Type 4 navigates using the host fragment's
 * context. Every other value reports a session end. The handler is a one-argument function object,
 * so callers pass the type straight to it and get Unit back.
 */
package app.chat.ui.observer

import app.sdk.ui.view.splash.dialog.SplashDialogConfig as AdDialogConfig
import app.sdk.ui.view.splash.dialog.SplashAdDialog as AdDialogFragment
import app.chat.ui.observer.ValueDialogFragment as AwardAdHostFragment
import app.chat.ui.observer.RedPackActionConsumer as RewardAdDialog
import app.cache.repository.EventTracker as RpgRepository
import app.debug.EventDispatcher
import app.exchange.payload.AwardInfo
import app.livedata.stickyfix.FilteringConsumer as AdFragmentHost
import app.livedata.stickyfix.navigateTo
import app.util.text.ByteStringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.utils.AwardAdType
import kotlin.jvm.internal.Lambda
import lib.text.StringDecoder

/**
 * Keeps both fragments because the branches use different ones: the ad dialog attaches to the
 * detail fragment, while navigation uses the host fragment's context.
 */
class AwardAdTypeHandler constructor(
    @JvmField val hostFragment: AwardAdHostFragment,
    @JvmField val fragment: RedPackDetailFragment,
    awardInfo: AwardInfo
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            // 1 and 3 open the rewarded video dialog
            1, 3 -> {
                EventDispatcher.recordName(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        220
                    )
                )
                val initialState = RedPackDetailFragment.INITIAL_STATE
                val text = StringDecoder.decode(byteArrayOf(), 73)
                val childFragmentManager = fragment.childFragmentManager
                // The consumer gets the detail fragment, a true flag and the decoded text, and is
                // then wrapped in AdFragmentHost before it is handed to the ad dialog.
                val dialog = RewardAdDialog(fragment, true, text)
                val adType = AwardAdType.VIDEO
                val tag = ByteStringDecoder.decode(byteArrayOf(), 15)
                // One decoded tag is passed both to the dialog config and to show(). Showing the
                // dialog through the detail fragment's child manager ties it to that fragment's
                // lifetime.
                AdDialogFragment.newInstance(
                    AdDialogConfig(tag, true, false, true),
                    AdFragmentHost(dialog)
                )
                    .show(childFragmentManager, tag)
            }

            4 -> {
                // requireContext() throws if the host fragment is not attached when type 4
                // arrives.
                navigateTo(
                    hostFragment.requireContext(),
                    StringDecoder.decode(byteArrayOf(), 79)
                )
            }

            else -> {
                // Catches 2, 0, negatives and any other unlisted value.
                RpgRepository.reportSessionEnd()
            }
        }
    }
}
