/*
 * A full-screen, transparent dialog. Its binding is inflated in createBinding and its click
 * targets are wired in onActivityCreated, so createBinding must run first. Cancel posts -1 and
 * then closes. Close and the outside view only close, with no result posted.
 */
package app.water.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.feature.water.ui.main.databinding.WaterDialogBinding
import core.text.StringDecoder

class WaterDialogFragment: BtnDialogFragment() {

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 43)
        }
    }

    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialogBinding: WaterDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        dialogBinding = WaterDialogBinding.inflate(inflater, container, false)
        return dialogBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialogBinding.cancelButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // -1 is the only result this dialog ever posts, and it is sent before dismissal
                // starts.
                postResult(-1)
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // instance state.
                dismissAllowingStateLoss()
            }
        })

        dialogBinding.closeButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                dismissAllowingStateLoss()
            }
        })

        dialogBinding.outsideView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * MATCH_PARENT width and height, together with the fully transparent background below, make
     * the window span the screen with no colour of its own.
     */
    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(0x00000000)
    }

    /**
     * Left empty, so there is nothing to reset.
     */
    override fun clearState() {

    }
}
