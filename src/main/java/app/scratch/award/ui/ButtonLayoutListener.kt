package app.scratch.award.ui

import android.view.View
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import toolkit.ext.size.dp2px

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
        v.removeOnLayoutChangeListener(this)

        // place the Lottie overlay relative to the button once it has been measured
        val buttonWidth = fragment.binding.clAd.btnScratch.width
        val x = (buttonWidth / 2) - fragment.requireActivity().dp2px(40)
        val y = fragment.requireActivity().dp2px(10)
        fragment.defaultStateLazy.value.showLottie(
            fragment.binding.clAd.root,
            fragment.binding.clAd.btnScratch,
            x,
            y,
        )
    }


}
