/*
 * Cycles marquee items as each in-animation ends and keeps two animations from starting together.
 */
package app.marquee

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimListener(val marqueeView: MarqueeView) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // An overlapping start is cancelled, but the flag is still set true below.
        if (marqueeView.isAnimStarted) {
            animation.cancel()
        }
        marqueeView.isAnimStarted = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // The position wraps to the start, so with 3 items position 2 becomes 3 and then resets to
        // 0.
        marqueeView.position++
        if (marqueeView.position >= marqueeView.items.size) {
            marqueeView.position = 0
        }

        val currentView: View = marqueeView.createItemView(marqueeView.items[marqueeView.position])
        // The view is added only if it has no parent, since adding a child that already has one
        // throws IllegalStateException.
        if (currentView.parent == null) {
            marqueeView.addView(currentView)
        }

        marqueeView.isAnimStarted = false
    }

    override fun onAnimationRepeat(animation: Animation) {
        // Do nothing
    }
}
