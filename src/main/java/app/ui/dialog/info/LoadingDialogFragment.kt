/*
 * Shows a full-screen, transparent loading dialog with an image animated in an endless loop.
 * createBinding inflates layout gf1 and keeps the binding, which onActivityCreated then uses as
 * the animation target. onActivityCreated also locks the dialog through DialogUtils and posts -1
 * as the result right away. onStart keeps dim-behind on but at zero dim, so the screen behind
 * stays fully visible.
 */
package app.ui.dialog.info

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.toast.DialogUtils
import app.ui.dialog.databinding.Gf1Binding
import app.util.codec.text.decode.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R

class LoadingDialogFragment : BtnDialogFragment() {

    /**
     * Set in createBinding and read in onActivityCreated, so the animation depends on the binding
     * having been created first.
     */
    var binding: Gf1Binding? = null

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 210)
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<Gf1Binding>(inflater, R.layout.gf1, group, false).also {
            binding = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DialogUtils.lockDialog(this)
        // Result -1 is posted as soon as the activity is created, before any user action.
        postResult(-1)
        // The image animates from 0 to 360 over 2,500 ms. A repeatCount of -1 equals
        // ValueAnimator.INFINITE, so the loop runs until the animator is stopped.
        val animator = ObjectAnimator.ofFloat(
            binding?.loadingImage,
            ByteStringDecoder.decode(byteArrayOf(), 69),
            0f,
            360f
        ).apply {
            duration = 2_500L
            repeatCount = -1
        }
        animator.start()
    }

    override fun onStart() {
        super.onStart()
        val window = this.dialog?.window
        window?.getAttributes()?.apply {
            // Assigning flags replaces any other window flags with FLAG_DIM_BEHIND alone, and a
            // dimAmount of 0 makes the dim invisible.
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0.00f
        }
        window?.setAttributes(window.getAttributes())
    }

    override fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This dialog keeps nothing that needs resetting.
     */
    override fun clearState() {

    }

}
