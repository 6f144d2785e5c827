/*
 * Adds a Lottie animation view to a ViewGroup, placed beside a target view. The helper registers
 * itself with the owner's lifecycle as soon as it is constructed. showAnimation converts window
 * coordinates into offsets inside the layout, sizes the view from a dp value, and returns the
 * created view. removeFromParent detaches that view again. animationView holds only the most
 * recently created view.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(
    var imageFolder: String,
    var animationName: String,
    var repeatForever: Boolean,
    private val lifecycleOwner: LifecycleOwner
) :DefaultLifecycleObserver {

    init {
        // Registration happens in init, so every FingerHelper is tied to the given owner's
        // lifecycle as soon as it is constructed.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        // Only the latest view is referenced here, because each showAnimation call overwrites
        // animationView.
        animationView?.cancelAnimation()
    }


    private var animationView : LottieAnimationView? = null

    fun showAnimation(layout: ViewGroup, view: View, offsetX: Int = 0, offsetY: Int = 0, size: Float = 60f,): View {

        val rootLoc = IntArray(2)
        val selectLoc = IntArray(2)
        layout.getLocationInWindow(rootLoc)

        view.getLocationInWindow(selectLoc)

        animationView = LottieAnimationView(layout.context)
        animationView?.imageAssetsFolder = imageFolder //图片文件夹
        animationView?.setAnimation(animationName)    //动画json文件
        if (repeatForever)
            animationView?.repeatCount = LottieDrawable.INFINITE
        animationView?.playAnimation()

        // Converts dp to pixels with rounding using the system density; for example, 60 dp at
        // density 3 gives 180.5, truncated to 180.
        val finalSize = (size * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        // Subtracting the two window locations gives the target's position inside layout. Example:
        // layout at (0,100), target at (40,300) with size 200x100, finalSize 180: x = 40 + 100 =
        // 140, so the left edge sits at the target's horizontal midpoint.
        val finalX = selectLoc[0] - rootLoc[0] + (view.width) / 2 + (offsetX).toFloat()
        // Continuing the example: y = 300 - 100 + (100 - 180) / 2 = 160, which centres the
        // animation vertically on the target.
        val finalY = selectLoc[1] - rootLoc[1] + (view.height - finalSize) / 2 + (offsetY).toFloat()

        animationView?.x = finalX
        animationView?.y = finalY

        layout.addView(
            animationView,
            ViewGroup.LayoutParams(finalSize, finalSize)
        )
        // The returned view is what the caller later hands to removeFromParent.
        return animationView!!

    }

    /**
     * A null view, or one without a parent, is left untouched. Only a ViewGroup parent can remove
     * the view.
     */
    fun removeFromParent(view: View?) {
        view?.let {
            val parent = view.parent
            parent?.let {
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
        }
    }
}
