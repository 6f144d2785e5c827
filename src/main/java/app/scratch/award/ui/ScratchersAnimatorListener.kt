/*
 * Hooks into a view transition on the scratchers card: at its start it hides the animated image
 * and, if the fragment's checked flag is set, clicks the action button programmatically.
 */
package app.scratch.award.ui

import android.animation.Animator
import android.view.View
import app.animation.fly.ViewTransitions.TransitionCallback
import app.scratch.databinding.ScratchersBinding
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class ScratchersAnimatorListener(
    private val fragment: ScratchersFragment,
) : TransitionCallback {
    override fun onAnimationStart(animator: Animator) {
        // The cast throws ClassCastException if the binding is not a ScratchersBinding.
        val binding = fragment.binding as ScratchersBinding
        binding.cardLayout.animImage.let { img ->
            img.visibility = View.INVISIBLE
        }
        // Re-trigger the action view when the fragment's flag is set
        fragment.takeIf { it.checked }?.run {
            (this.binding as ScratchersBinding).cardLayout.actionButton.performClick()
        }
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun update(f: Float) {
    }
}
