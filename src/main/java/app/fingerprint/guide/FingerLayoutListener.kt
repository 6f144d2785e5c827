/*
 * Shows the finger guide animation on the fragment's action button once a layout pass has
 * happened.
 */
package app.fingerprint.guide

import android.view.View
import app.comment.data.binding.BannerBase

/**
 * 布局监听 显示指引动画
 */
class FingerLayoutListener(private val fragment: FingerGuideFragment) :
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
        oldBottom: Int
    ) {
        // Unregisters on the first call, so later layout passes never add a second animation.
        v.removeOnLayoutChangeListener(this)
        // Nothing is shown if the fragment is no longer visible by then.
        if (fragment.isVisible) {
            fragment.fingerHint = fragment.fingerHelper.value.showAnimation(
                fragment.binding<BannerBase>().guideLayout,
                fragment.binding<BannerBase>().actionButton,
                size = 130f
            )
        }
    }
}
