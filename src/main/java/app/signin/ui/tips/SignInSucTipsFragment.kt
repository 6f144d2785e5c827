/*
 * Shows a full-screen sign-in success prompt over a transparent background, built from
 * PromptBaseBinding. The binding is created in createBinding and used in onActivityCreated, so
 * createBinding must run first. Tapping the action button dismisses the dialog, and every view
 * teardown posts a result of -1 before the base class cleans up.
 */
package app.signin.ui.tips

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.home.PromptBaseBinding
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment

class SignInSucTipsFragment : BtnDialogFragment() {
    private lateinit var binding: PromptBaseBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding? {
        binding = PromptBaseBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dismissAllowingStateLoss does not throw when the instance state is already saved.
        binding.actionButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(0)

    override fun onDestroyView() {
        postResult(-1)
        super.onDestroyView()
    }

    override fun clearState() {
    }
}
