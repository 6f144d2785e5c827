/*
 * Shows an award dialog in one of two layouts: a result view with an enlarged reward line, or a
 * progress view with a randomised amount near the award. The host sets config, showResult and
 * isFirstLoad before the dialog is shown, and onOptionSelected reports which button closed it.
 * createBinding inflates the binding that onActivityCreated then fills in. After the content is
 * filled, an animation overlay is attached over the close button as soon as that button has a
 * layout.
 */
package app.chat.ui.observer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.animation.AnimationOverlay
import app.chat.list.viewmodel.ChatDefaults
import app.chat.ui.databinding.AwardAdBinding
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.core.base.ui.common.page.ScreenMetrics
import app.display.dp
import app.exchange.payload.AwardInfo
import app.text.StringDecoder
import app.text.codec.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import app.ui.util.dipToPx
import kotlin.random.Random

class ValueDialogFragment : BtnDialogFragment() {
    /**
     * Assigned in createBinding, so onActivityCreated and its listeners can rely on it being
     * initialised.
     */
    lateinit var binding10: AwardAdBinding
    private val viewModel: ChatDefaults by lazy {
        androidx.lifecycle.ViewModelProvider(this).get(
            ChatDefaults::class.java)
    }
    val animatorHelper: AnimationOverlay by lazy {
        AnimationOverlay(
            StringDecoder.decode(byteArrayOf(), 172),
            StringDecoder.decode(byteArrayOf(), 20)
        )
    }
    private var tooltipView: View? = null

    /**
     * When null, neither layout is filled in, but the buttons and the overlay are still set up.
     */
    var config: AwardInfo? = null
    /**
     * Receives 1 for the close button and 2 for the confirm button, always after the dismiss call.
     */
    var onOptionSelected: ((Int) -> Unit)? = null
    var showResult = false
    /**
     * Read only in the progress layout, where it is cleared after its first use, so only one
     * display uses the fixed base of 200.
     */
    var isFirstLoad = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding10 = AwardAdBinding.inflate(inflater, container, false)
        return binding10
    }

    override fun getWindowWidth(): Int {
        val context = context
        // Subtracts 48 dp of margin from the screen width, or 50 px when no context is attached.
        return ScreenMetrics.getScreenWidth() - (if (context != null) dipToPx(context, 48) else 50)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding10.closeButton.setOnClickListener {
            // The state-loss variant lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
            onOptionSelected?.invoke(1)
        }

        binding10.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
            onOptionSelected?.invoke(2)
        }

        config?.let { config ->
            if (showResult) {
                binding10.tipText.visibility = View.VISIBLE
                binding10.rewardText.visibility = View.VISIBLE
                binding10.progressView.visibility = View.GONE
                binding10.amountText.visibility = View.GONE

                val text = getString(R.string.q4w, config.award)
                val spannable = SpannableString(text)
                // Covers the last two characters of the formatted text: for a length of 12, the
                // span runs from index 10 to 12 and renders at 40 px.
                val redIndex = spannable.length - 2
                spannable.setSpan(
                    AbsoluteSizeSpan(40),
                    redIndex,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding10.rewardText.text = spannable
                binding10.closeButton.text = ByteStringDecoder.decode(byteArrayOf(), 146)
            } else {
                binding10.tipText.visibility = View.GONE
                binding10.rewardText.visibility = View.GONE
                binding10.progressView.visibility = View.VISIBLE
                binding10.amountText.visibility = View.VISIBLE

                binding10.progressView.text = getString(R.string.c18, config.award)
                val value: Int
                if (isFirstLoad) {
                    isFirstLoad = false
                    // nextInt excludes its upper bound, so the value falls between 180 and 219.
                    value = Random.nextInt(-20, 20) + 200
                } else {
                    // Adds an offset of -20 to 19 to the award, so an award of 300 gives 280 to
                    // 319.
                    value = config.award.toInt() + Random.nextInt(-20, 20)
                }
                // The resource text is parsed as HTML, so any markup it holds is rendered as
                // styling.
                binding10.amountText.text =
                    Html.fromHtml(getString(R.string.a5l, value.toString()))
            }
        }

        // Attach the animation once the close button has been laid out
        if(binding10.closeButton.isLaidOut && !binding10.closeButton.isLayoutRequested)
        {
            // Removes any overlay from an earlier call, so the dialog never holds two at once.
            animatorHelper.detachView(tooltipView)
            tooltipView = animatorHelper.attachAnimation(
                binding10.rootContainer.parent as ViewGroup,
                binding10.closeButton,
                0f.dp,
                0f.dp,
                60f
            )
        }
        else{
            // The button has no valid bounds yet, so the attach waits for its next layout pass.
            binding10.closeButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener
            {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Unregistering first makes the attach run once, not on every later layout
                    // change.
                    v.removeOnLayoutChangeListener(this)
                    animatorHelper.detachView(tooltipView)
                    tooltipView = animatorHelper.attachAnimation(
                        binding10.rootContainer.parent as ViewGroup,
                        binding10.closeButton,
                        0f.dp,
                        0f.dp,
                        60f
                    )
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearState() {
    }

    override fun getBackgroundDrawable(): Drawable {
        // A transparent window background means only the inflated layout is drawn behind the
        // content.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
