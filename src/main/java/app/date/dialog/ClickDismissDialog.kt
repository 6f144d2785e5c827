/*
 * Full-screen dialog fragment with a transparent background that shows the FooterBinding layout
 * and closes when either its confirm button or its close icon is tapped. createBinding inflates
 * and stores the binding, and onActivityCreated later reads it to attach the click listeners, so
 * createBinding has to run first.
 */
package app.date.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ui.databinding.detail.FooterBinding
import app.util.text.codec.internal.ByteStringDecoder
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment

class ClickDismissDialog : BtnDialogFragment() {

    /**
     * Assigned in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FooterBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = FooterBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getBackgroundDrawable(): Drawable? =
        ColorDrawable(Color.TRANSPARENT)

    override fun getWindowWidth(): Int =
        WindowManager.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int =
        WindowManager.LayoutParams.MATCH_PARENT

    override fun clearState() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            confirmButton.setOnClickListener {
                // dismissAllowingStateLoss still dismisses after the fragment's state has been
                // saved, where dismiss would throw.
                dismissAllowingStateLoss()
            }
            closeIcon.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        init {
            // Evaluated once at class load; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 22)
        }
    }

    override fun onDestroyView() {
        // windowAnimations is set to -1 before the base class tears down the view.
        windowAnimations = -1
        super.onDestroyView()
    }
}
