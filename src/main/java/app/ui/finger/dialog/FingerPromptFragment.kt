/*
 * Shows an ad prompt dialog built from the activity-scoped AdLaunchViewModel's config: icon,
 * title, message, and one or two buttons. The message type picks how the text is colored, and a
 * pointer animation is laid over the primary button once it has a layout. It then defers to
 * LayoutReadyListener when needed. Button taps go to CancelClickListener and ConfirmClickListener,
 * which report back through the callback set by newInstance.
 */
package app.ui.finger.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.BaseFragment2
import app.battery.BatteryMonitor
import app.ad.functional.TriAction
import app.text.codec.ByteStringDecoder
import app.text.format.StringFormatter
import app.ui.databinding.FingerPromptBinding
import ad.interstitial.flow.AdLaunchViewModel
import com.tz.gg.zz.utils.FingerHelper
import o0O00o00.oO0o0o.oOOo0OO

class FingerPromptFragment : BaseFragment2<FingerPromptBinding>() {

    companion object Factory {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 154)
        }

        /**
         * Only this factory sets callback. A fragment recreated by the system without it has a
         * null callback, and the click listeners then skip it.
         */
        fun newInstance(callback: TriAction<Fragment, Boolean, Int>): FingerPromptFragment {
            return FingerPromptFragment().apply {
                this.callback = callback
            }
        }
    }

    var fingerView: View? = null
    var callback: TriAction<Fragment, Boolean, Int>? = null

    /**
     * Scoped to the activity, so the fragment reads the same config and extras as other users of
     * that view model.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(AdLaunchViewModel::class.java)
    }

    val fingerHelper by lazy {
        FingerHelper(oOOo0OO.ooO0Oo(byteArrayOf(), 112), ByteStringDecoder.decode(byteArrayOf(), 62), true, this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FingerPromptBinding {
        return FingerPromptBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the animation view added by showAnimation so it does not outlive this view.
        fingerHelper.removeFromParent(fingerView)
    }

    override fun initView() {
        val powerThreshold = viewModel.adConfig.promptInfo.type
        val promptTxt = viewModel.adConfig.promptInfo.message

        // Type 17 appends the battery level and colors just that part, e.g. message "Low " with
        // level 15 gives "Low 15%" with span 4..7 over "15%".
        if (powerThreshold == 17) {
            // Append the current level with a percent sign and color that part
            val level = BatteryMonitor.state.level
            val orSpannableString = "$promptTxt$level%"
            val spannableString = SpannableString(orSpannableString)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 106))), promptTxt.length, orSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.promptText.text = spannableString
        } else if (powerThreshold == 23) {
            val prefix = oOOo0OO.ooO0Oo(byteArrayOf(), 231)
            val suffix = StringFormatter.appendDecoded(byteArrayOf(), 125, StringBuilder().append(promptTxt))
            val orSpannableString = StringFormatter.concat(prefix, suffix)
            val spannableString = SpannableString(orSpannableString)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 190))), 1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Colors from the end of prefix across promptTxt and one more character.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 139))), prefix.length, prefix.length + promptTxt.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.promptText.text = spannableString
        } else {
            binding.promptText.text = promptTxt
        }

        binding.iconImage.setImageResource(viewModel.adConfig.iconRes)
        binding.titleText.text = viewModel.adConfig.promptInfo.title
        binding.primaryButton.text = viewModel.adConfig.promptInfo.buttonText

        if (TextUtils.isEmpty(viewModel.adConfig.promptInfo.secondButtonText)) {
            binding.secondaryButton.visibility = View.GONE
        } else {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = viewModel.adConfig.promptInfo.secondButtonText
        }

        // Shows the animation now only if the button already has a valid layout. Otherwise it
        // waits for the first layout pass, since positioning needs the button's bounds.
        if (binding.primaryButton.isLaidOut && !binding.primaryButton.isLayoutRequested) {
            if (isVisible) {
                fingerView = fingerHelper.showAnimation(
                        binding.rootLayout, binding.primaryButton, size = 130F
                )
            }
        } else {
            binding.primaryButton.addOnLayoutChangeListener(LayoutReadyListener(this))
        }

        binding.primaryButton.setOnClickListener(CancelClickListener(this))
        binding.secondaryButton.setOnClickListener(ConfirmClickListener(this))
    }

    override fun initData() {}

}
