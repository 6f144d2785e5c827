/*
 * Reward dialog whose title is formatted from the step argument with keywords enlarged, whose
 * confirm and close buttons both dismiss it, and which shows an ad in its container. It gives
 * BaseAdDialog its binding, result observer and ad decision through overrides. onActivityCreated
 * needs the binding already inflated, and onDestroyView stops the close button's timer.
 */
package app.ui.pagedialog

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.dialog.info.BaseAdDialog
import app.ui.view.ContentFragment
import app.toast.DialogUtils as DialogHelper
import ad.display.listener.AdLoader
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import java.util.Arrays
import app.ui.binding.DialogRewardBinding
import app.text.format.FlagDecoder
import app.text.codec.ByteStringDecoder

internal class RewardDialogFragment : BaseAdDialog<Int>() {
    private lateinit var binding13: DialogRewardBinding
    /**
     * Only ever true in this class, so shouldShowAd reports true.
     */
    private var cancelable = true
    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding13 = DialogRewardBinding.inflate(inflater, container, false)
        return binding13
    }

    override fun shouldShowAd(): Boolean {
        return cancelable
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DialogHelper.lockDialog(this)
        // Missing arguments or key give step 0.
        val step = arguments?.getInt(argKey) ?: 0
        val titleView: TextView = binding13.titleView
        val text =
            FlagDecoder.StringFormatter.decode(byteArrayOf(), 89, StringBuilder().apply {
                append(
                    2 * step
                )
            })
        val keywords = arrayOf<String>()
        // Copying to length 1 pads with null, so the loop sees one null entry and skips it.
        val highlights = Arrays.copyOf(keywords, 1)
        val spannable = SpannableString(text)
        // Enlarge each keyword found in the title text
        for (keyword in highlights) {
            if (keyword != null) {
                val start = text.indexOf(keyword)
                // A keyword missing from the text ends the loop, and any later keywords stay
                // unstyled.
                if (start < 0) {
                    break
                }
                val end = keyword.length + start
                // Size 17 is in dip because the second argument is true; flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE.
                spannable.setSpan(AbsoluteSizeSpan(17, true), start, end, 33)
            }
        }
        titleView.text = spannable
        binding13.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
        binding13.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        AdLoader.showAd(
            ByteStringDecoder.decode(byteArrayOf(), 204),
            binding13.adContainer,
            this,
            ContentFragment()
        ) { }
    }

    override fun onDestroyView() {
        // Runs before super so the binding is still usable when the timer is cancelled.
        binding13.closeButton.cancelTimer()
        super.onDestroyView()
    }

    companion object {
        val argKey: String = ByteStringDecoder.decode(byteArrayOf(), 1)

        init {
            ByteStringDecoder.decode(byteArrayOf(), 106)
        }
    }
}
