/*
 * Resets a marquee to its first item. When there are several items, it loads the in and out
 * animations, applies any custom duration and starts flipping, and its listener then advances
 * items.
 */
package app.marquee

import android.view.animation.AnimationUtils
import app.strings.StringDecoder
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStarter(
    val marqueeView: MarqueeView,
    val inAnimRes: Int,
    val outAnimRes: Int
) : Runnable {

    override fun run() {
        // Clearing first keeps repeated runs from stacking item views or leaving an old animation
        // running.
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        val items = marqueeView.items
        // A null or empty item list throws, so items must be filled before this runs.
        if (items == null || items.isEmpty()) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 253))
        }
        marqueeView.position = 0
        marqueeView.addView(marqueeView.createItemView(marqueeView.items[0]))
        // Only flip when there is more than one item to show
        if (marqueeView.items.size > 1) {
            val inAnim = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes)
            // The duration is overridden only when one was set explicitly; otherwise the
            // resource's own duration applies.
            if (marqueeView.hasSetAnimDuration) {
                inAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = inAnim
            val outAnim = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes)
            if (marqueeView.hasSetAnimDuration) {
                outAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = outAnim
            marqueeView.startFlipping()
        }
        // With a single item, an in-animation left from an earlier setup still gets the listener
        // here.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimListener(marqueeView))
        }
    }
}
