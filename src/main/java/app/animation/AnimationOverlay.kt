/*
 * Adds a looping or one-shot Lottie animation into a parent container, placed relative to an
 * anchor view, and removes it again. attachAnimation builds the view from the configured image
 * folder and asset, starts playback, turns the requested size into square pixel bounds and
 * converts window positions into the parent's coordinates before adding it. The pixel overload
 * only converts its size to dp and delegates. The view it returns is what detachView later takes
 * off its current parent.
 */
package app.animation

import android.view.View
import android.view.ViewGroup
import app.base.core.common.di.holder.AppComponentHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import core.text.StringDecoder

class AnimationOverlay(
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 119),
    var animationAsset: String = StringDecoder.decode(byteArrayOf(), 98),
    var loop: Boolean = true,
) {
    // Places the animation starting at the anchor's horizontal middle, vertically centered on it.
    fun attachAnimation(parent: ViewGroup, anchor: View, offsetX: Int, offsetY: Int, sizeDp: Float): View {
        // Both positions are window coordinates, so subtracting the parent's gives the anchor's
        // offset inside the parent.
        val parentPos = IntArray(2).apply { parent.getLocationInWindow(this) }
        val anchorPos = IntArray(2).apply { anchor.getLocationInWindow(this) }
        val view = LottieAnimationView(parent.context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animationAsset)
            if (loop) {
                // With loop false the animation plays once and stops on its last frame.
                repeatCount = LottieDrawable.INFINITE
            }
            playAnimation()
        }
        // Rounds dp to pixels: 48dp at density 2.0 gives 96.5, truncated to 96.
        val size = AppComponentHolder.baseAppComponent.context.let {
            ((sizeDp * it.resources.displayMetrics.density) + 0.5f).toInt()
        }
        view.x = (anchorPos[0] - parentPos[0] + anchor.width / 2 + offsetX).toFloat()
        // Integer division centres the square on the anchor: anchor height 100 and size 40 give a
        // top inset of 30.
        view.y = (anchorPos[1] - parentPos[1] + (anchor.height - size) / 2 + offsetY).toFloat()
        parent.addView(view, ViewGroup.LayoutParams(size, size))
        return view
    }

    /** [attachAnimation] with its size in pixels, as the rpg mine page's gift grid gives it. */
    fun attachAnimation(parent: ViewGroup, anchor: View, offsetX: Int, offsetY: Int, sizePx: Int): View =
        attachAnimation(parent, anchor, offsetX, offsetY, sizePx / parent.resources.displayMetrics.density)

    /**
     * Does nothing for a null view or one whose parent is not a ViewGroup, so calling it twice is
     * harmless.
     */
    fun detachView(view: View?) {
        if (view != null) {
            val p = view.parent
            if (p is ViewGroup) {
                p.removeView(view)
            }
        }
    }
}
