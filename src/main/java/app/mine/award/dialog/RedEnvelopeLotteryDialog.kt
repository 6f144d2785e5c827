/*
 * Full-screen dialog showing a red envelope lottery title whose text carries a tappable span, plus
 * a close button. The base dialog fragment calls createBinding to inflate the layout, then
 * onActivityCreated wires the title and the close handler once the view exists. Every dismissal
 * passes through onDestroyView, which sets the result code to -1 before the base teardown.
 */
package app.mine.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import cn.dwkandroidrwd.hypctsoptic.R
import o0O00o00.oO0o0o.oOOo0OO
import app.base.core.common.di.holder.AppComponentHolder as ResourceUtil
import app.onboarding.confirm.PolicyLinkViewModel.LinkClickSpan as ClickSpan
import app.running.mine.module.databinding.RunMineRedEnvelopeLotteryBinding
import app.debug.EventDispatcher
import app.security.text.codec.ByteStringDecoder
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment

class RedEnvelopeLotteryDialog : BtnDialogFragment() {
    /**
     * Assigned in createBinding; reading it before the base class inflates the view throws.
     */
    lateinit var binding: RunMineRedEnvelopeLotteryBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = RunMineRedEnvelopeLotteryBinding.inflate(inflater, container, false)
        return binding
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Logs a named event each time the dialog's view is set up.
        EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 107))
        val txt = ResourceUtil.getString(R.string.red_lottery_title)
        binding.tvRedLotteryTitle.text = SpannableStringBuilder(txt).apply {
            val index = indexOf("")
            // The click span is attached only when the search text is found; it covers the two
            // characters starting at that index, so the title must have at least two characters
            // from there or setSpan throws.
            if (index != -1) {
                val span = ClickSpan(LotteryTitleClickAction)
                setSpan(
                    span,
                    index,
                    index + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.redLotteryClose.setOnClickListener {
            EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 244))
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Set before super so the result reads -1 whatever path closed the dialog, including the
        // close button.
        setResultCode(-1)
        super.onDestroyView()
    }

    override fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun clearState() {
    }
}
