/*
 * Copies each frame of a running ValueAnimator into the fragment's percent label, so a value of 42
 * shows as "42%".
 */
package app.water.progress

import android.animation.ValueAnimator
import app.feature.water.ui.main.databinding.WaterBinding
import com.mc.cpyr.amazing.module_water.view.WaterFragment

class WaterProgressListener(val fragment: WaterFragment): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values; any other type fails this cast.
        val value = animation.animatedValue as Int
        (fragment.binding as WaterBinding).percentText.text = "${value}%"
    }
}
