/*
 * Base for data-binding dialogs: createBinding makes the dialog non-cancellable, installs the
 * back-key blocker and keeps the subclass binding from createBinding2 for the binding getter. The
 * window size comes from ScreenMetrics, the background is transparent and onStart sets a 0.8 dim.
 * show displays the dialog only while ProgressManager's config still has room below its upper
 * bound and WorkScheduler.updateEnabled is true; otherwise the call does nothing.
 */
package app.ad.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.award.progress.ProgressManager
import app.base.core.ScreenMetrics
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.work.WorkScheduler
import androidx.fragment.app.FragmentManager

abstract class BaseBindingDialog<T : ViewDataBinding> : BtnDialogFragment() {
    /**
     * Assigned in createBinding; reading binding earlier throws, because the property is lateinit.
     */
    lateinit var binding4: T
    val binding: T
        get() = binding4

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        return createBinding2(inflater, root).also {
            binding4 = it
        }
    }

    abstract fun createBinding2(inflater: LayoutInflater, root: ViewGroup?): T
    override fun clearState() {}

    override fun getWindowWidth(): Int {
        return ScreenMetrics.width()
    }

    override fun getWindowHeight(): Int {
        return ScreenMetrics.height()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val lp = window?.attributes
        // Written back through window.attributes, since changing the copied params alone has no
        // effect.
        lp?.dimAmount = 0.8f
        window?.attributes = lp
    }

    override fun backgroundDrawable(): Drawable {
        return ColorDrawable(android.graphics.Color.TRANSPARENT)
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val progressManager = ProgressManager.instance
        progressManager.ensureConfigured()
        // For example, upperBound 100 and value 100 leave 0 remaining, so show returns without
        // displaying anything.
        val config = progressManager.config
        // Only shown while progress remains and the switch is on
        if (config.upperBound - config.value > 0f && WorkScheduler.updateEnabled) {
            super.show(fragmentManager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearState()
    }
}
