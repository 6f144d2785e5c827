/*
 * Waits for the scratch button's first layout, then shows the default-state Lottie overlay at an
 * offset computed from the button's width.
 */
package app.scratch.award.ui

import android.view.View
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import common.util.ext.size.dpToPx

class ButtonLayoutListener(private val fragment: ScratchersFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first so the overlay is shown once, not on every later layout pass.
        v.removeOnLayoutChangeListener(this)

        // place the Lottie overlay relative to the button once it has been measured
        val buttonWidth = fragment.binding.scratchCard.scratchButton.width
        // Integer half of the button width minus 40dp. For example, a 300px button with 40dp equal
        // to 80px gives x = 150 - 80 = 70.
        val x = (buttonWidth / 2) - dpToPx(fragment.requireActivity(), 40)
        val y = dpToPx(fragment.requireActivity(), 10)
        fragment.defaultStateLazy.value.showLottie(
            fragment.binding.rootLayout,
            fragment.binding.scratchCard.scratchButton,
            x,
            y,
        )
    }


}
