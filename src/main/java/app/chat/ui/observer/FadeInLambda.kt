/*
 * Runs as a suspend lambda that counts the home fragment's title text between two integers while a
 * Lottie view plays; the two run side by side, and the Lottie view hides when its own playback
 * stops, not when the count finishes.
 */
package app.chat.ui.observer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import app.livedata.stickyfix.AnimatedTextUpdater
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import o0O00o00.o000o00o.o00OoOoO

/**
 * Shows the Lottie view, counts the title text from [fromValue] to [toValue]
 * and hides the Lottie view again once its animation ends or is cancelled.
 */
class FadeInLambda(
    private val fragment: HomeFragment,
    private val fromValue: Int,
    private val toValue: Int
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        o00OoOoO(fragment) {
            run {
                fragment.binding.lottieView.visibility = View.VISIBLE
                val manager = fragment.animManager.value
                val view: TextView = fragment.binding.titleView
                val interpolator = AccelerateInterpolator()
                // The count speeds up over time: from 0 to 100 over 1000 ms, the default
                // AccelerateInterpolator squares elapsed time, so the title shows 25 at 500 ms.
                manager.animator.setIntValues(fromValue, toValue)
                // The animator belongs to the fragment's manager, so updaters added by earlier
                // runs would otherwise keep writing to the title.
                manager.animator.removeAllUpdateListeners()
                manager.animator.addUpdateListener(AnimatedTextUpdater(view))
                manager.animator.duration = 1000
                manager.animator.interpolator = interpolator
                manager.animator.start()
                fragment.binding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        fragment.binding.lottieView.visibility = View.GONE
                    }

                    // Cancel also hides the view, so interrupted playback does not leave it
                    // showing.
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        fragment.binding.lottieView.visibility = View.GONE
                    }
                })
                fragment.binding.lottieView.playAnimation()
            }
        }
    }
}
