/*
 * Shows a guide screen that takes its text and item from the activity-scoped AdLaunchViewModel's
 * config and points a finger animation at the confirm button. refreshContent fills the views and
 * then starts the animation at once or hands it to FingerLayoutListener.
 * DialogConfirmClickListener handles the tap. pendingCallback gets false when the config is not a
 * HighlightPanel and true on confirm. onDestroyView detaches the animation view.
 */
package app.ui.fingerprint.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.functional.BiAction
import app.base.fragment.BaseFragment2
import app.battery.scenes.HighlightPanel
import app.databinding.FingerprintGuideBinding
import ad.interstitial.flow.AdLaunchViewModel
import com.tz.gg.zz.utils.FingerHelper

class FingerprintGuideFragment : BaseFragment2<FingerprintGuideBinding>() {
    companion object {
        init {
            o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 170)
        }
    }

    /**
     * Scoping the view model to the activity shares its config and extras with other users of that
     * activity.
     */
    private val viewModelDelegate = lazy { ViewModelProvider(requireActivity()).get(AdLaunchViewModel::class.java) }
    val viewModel by viewModelDelegate
    val fingerHelperDelegate = lazy {
        FingerHelper(
            o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 208),
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 71),
            true,
            this
        )
    }
    var fingerTipView : View? = null
    /**
     * Every path that runs this callback sets it to null afterwards, so it fires at most once for
     * each assignment.
     */
    var pendingCallback: BiAction<Fragment, Boolean>? = null

    override fun createBinding(inflater : LayoutInflater, container: ViewGroup?) : FingerprintGuideBinding = FingerprintGuideBinding.inflate(inflater, container, false)

    override fun onReady() {
    }

    override fun refreshContent() {
        val config = viewModel.getAdConfig()
        if (config !is HighlightPanel) {
            pendingCallback?.run(this, false)
            pendingCallback = null
        } else {

            (binding).titleText.text = viewModel.getAdConfig().getModule().title
            (binding).summaryText.text = viewModel.getAdConfig().getModule().summary
            (binding).confirmButton.text = viewModel.getAdConfig().getModule().tag

            val item = config.stateRef.get()
            if (item != null) {
                (binding).itemIcon.setImageDrawable(item.icon)
                (binding).itemLabel.text = item.tag
            }

            // Show the finger hint once the button has been laid out
            val confirmButton = (binding).confirmButton
            // The button is laid out and has no pending layout, so its bounds are final and the
            // animation can be placed now.
            if (confirmButton.isLaidOut && !confirmButton.isLayoutRequested) {
                if (isVisible) {
                    fingerTipView = fingerHelperDelegate.value.showAnimation(
                        (binding).contentLayout,
                        (binding).confirmButton,
                        size = 130f
                    )
                }
            } else {
                confirmButton.addOnLayoutChangeListener(FingerLayoutListener(this))
            }
        }

        (binding).confirmButton.setOnClickListener(DialogConfirmClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches whichever tip view either show path stored.
        fingerHelperDelegate.value.removeFromParent(fingerTipView)
    }
}
