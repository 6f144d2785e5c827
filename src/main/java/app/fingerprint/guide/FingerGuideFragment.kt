/*
 * Shows a guide banner filled from the activity-shared ad view model, with a finger animation
 * pointing at its action button. The callback set by newInstance runs once, either from a button
 * tap through FingerGuideClickListener or from a timer started in populateViews. It is then set to
 * null so the other path does nothing. The animation is shown at once if the button is already
 * laid out, otherwise by FingerLayoutListener after its next layout, and it is removed in
 * onDestroyView.
 */
package app.fingerprint.guide

import ad.interstitial.flow.AdLaunchViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.functional.BiAction
import app.base.fragment.BaseFragment2
import app.comment.data.binding.BannerBase
import app.util.text.StringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FingerGuideFragment : BaseFragment2<BannerBase>() {

    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get;
     * first read must happen while attached, since requireActivity throws otherwise.
     */
    val viewModel: AdLaunchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AdLaunchViewModel::class.java)
    }

    var resultCallback: BiAction<Fragment, Boolean>? = null
    val fingerHelper = lazy {
        FingerHelper(
            StringDecoder.decode(byteArrayOf(), 209),
            StringDecoder.decode(byteArrayOf(), 203),
            true,
            this
        )
    }
    /**
     * Holds the view returned by showAnimation so onDestroyView can detach it.
     */
    var fingerHint: View? = null

    override fun populateViews() {
        binding<BannerBase>().iconView.setImageResource(viewModel.adConfig.iconRes)
        binding<BannerBase>().titleText.text = viewModel.adConfig.awardInfo.title
        binding<BannerBase>().descriptionText.text = viewModel.adConfig.awardInfo.description
        binding<BannerBase>().actionButton.text = viewModel.adConfig.awardInfo.buttonText
        val actionButton: View = binding<BannerBase>().actionButton
        // Show the finger animation now if the button is laid out, otherwise after its next layout
        if (actionButton.isLaidOut && !actionButton.isLayoutRequested) {
            if (isVisible) {
                fingerHint = fingerHelper.value.showAnimation(
                    binding<BannerBase>().guideLayout,
                    binding<BannerBase>().actionButton,
                    size = 130f
                )
            }
        } else {
            actionButton.addOnLayoutChangeListener(FingerLayoutListener(this))
        }
        binding<BannerBase>().actionButton.setOnClickListener(FingerGuideClickListener(this))
        uiScope().launch {
            // delaySeconds is turned into milliseconds, so a value of 3 waits 3000 ms before the
            // callback fires, unless a tap has already cleared it.
            delay(viewModel.adInfo.delaySeconds * 1000L)
            resultCallback?.run(this@FingerGuideFragment, viewModel.adConfig.awardInfo.dismissOnFinish)
            resultCallback = null
        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.value.removeFromParent(fingerHint)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BannerBase {
        return BannerBase.inflate(inflater, container, false)
    }

    companion object {
        init {
            // Decoded when the class is loaded; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 215)
        }

        /**
         * Sets the callback that receives this fragment and the dismissOnFinish flag.
         */
        fun newInstance(callback: BiAction<Fragment, Boolean>): FingerGuideFragment {
            return FingerGuideFragment().also {
                it.resultCallback = callback
            }
        }
    }
}
