/*
 * Shows an info dialog whose message text, and whether an optional view appears, depend on one
 * boolean passed when it is created. newInstance puts the flag in the arguments Bundle,
 * createBinding inflates the layout and keeps the binding, and onActivityCreated reads the flag
 * back to fill the views. The window is 316 dp wide with wrap-content height, on an opaque white
 * background with 10 dp rounded corners.
 */
package app.ui.dialog.info

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.R
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.lib.ui.widget.view.drawable.shape.CornerDrawable
import app.ui.dialog.databinding.DialogBinding
import app.util.text.codec.ByteStringDecoder
import common.text.StringDecoder
import common.util.ext.size.dpToPx

class InfoDialogFragment : BtnDialogFragment() {

    companion object {
        init {
            // Decoded at class load; the results are not used.
            StringDecoder.decode(byteArrayOf(), 228)
            StringDecoder.decode(byteArrayOf(), 103)
        }

        /**
         * Putting the flag in arguments rather than a field keeps it when the system recreates the
         * fragment.
         */
        fun newInstance(isNeedShowSpeedBoostDialog: Boolean): InfoDialogFragment {
            val bundle = Bundle()
            bundle.putBoolean(
                ByteStringDecoder.decode(byteArrayOf(), 154),
                isNeedShowSpeedBoostDialog
            )
            val fragment = InfoDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Set only in createBinding, so onActivityCreated depends on createBinding having run first,
     * or reading it throws.
     */
    lateinit var binding: DialogBinding


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = ViewDataBinding.inflateInternal<DialogBinding>(
            inflater,
            R.layout.wag, container, false, null
        )
        this.binding = binding
        return binding
    }


    /**
     * Without a context the raw 316 is returned unconverted, so it is taken as pixels.
     */
    override fun getWindowWidth(): Int = this.context
        ?.let { dpToPx(it, 316) }
        ?: 316

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT


    /**
     * -0x1 is 0xFFFFFFFF, opaque white as an ARGB int; with no context the corner radius is simply
     * left unset.
     */
    override fun getBackgroundDrawable(): Drawable = CornerDrawable(
        this.context,
        -0x1
    )
        .let { drawable ->
            this.context
                ?.let { dpToPx(it, 10).toFloat() }
                ?.let(drawable::setCornerRadius)
            drawable
        }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 获取 isNeedShowSpeed 参数
        val isNeedShowSpeed = arguments?.getBoolean(
            StringDecoder.decode(byteArrayOf(), 89)
        ) ?: false

        // Missing arguments give false, which hides the optional view.
        if (isNeedShowSpeed) {
            binding.apply {
                optionalView.visibility = View.VISIBLE
                messageText.setText(StringDecoder.decode(byteArrayOf(), 255))
            }
        } else {
            binding.apply {
                optionalView.visibility = View.GONE
                messageText.setText(ByteStringDecoder.decode(byteArrayOf(), 236))
            }
        }

        binding.closeButton.setOnClickListener {
            // Unlike dismiss, this does not throw if the click comes after the state was saved.
            this.dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearState() { }
}
