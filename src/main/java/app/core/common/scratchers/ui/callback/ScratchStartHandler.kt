package app.core.common.scratchers.ui.callback

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

/** The scratch start request has answered: plays the scratch animation, whose end counts the scratch. */
class ScratchStartHandler(private val fragment: ScratchersFragment) : (String) -> Unit {
    override fun invoke(reply: String) {
        fragment.binding.scratchCard.scratchAnimation.playAnimation()
    }
}
