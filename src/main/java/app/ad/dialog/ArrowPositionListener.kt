/*
 * One-shot layout listener that, after the first layout, calls showLottie on the dialog's injector
 * with the root layout, the confirm button and an offset from the button's width.
 */
package app.ad.dialog

import android.view.View
import app.ui.util.dipToPx as dpToPx

class ArrowPositionListener(
    private val dialog: RewardDialogFragment
) : View.OnLayoutChangeListener {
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
        v.removeOnLayoutChangeListener(this)
        val confirmWidth = dialog.binding.confirmButton.width
        // Half the button width less 40 dp; a 300 px button at 2x density gives 150 - 80 = 70 px.
        val arrowOffset = confirmWidth / 2 - dpToPx(dialog.requireActivity(), 40)
        val arrowMargin = dpToPx(dialog.requireActivity(), 10)
        dialog.injector.value
            .showLottie(
                dialog.binding.rootLayout,
                dialog.binding.confirmButton,
                arrowOffset,
                arrowMargin
            )
    }
}
