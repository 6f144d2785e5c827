/*
 * Waits for the confirm button's next layout pass and then shows the finger animation over it;
 * this is the deferred path that refreshContent uses.
 */
package app.ui.fingerprint.guide

import android.view.View

class FingerLayoutListener(val fragment: FingerprintGuideFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The listener removes itself first, so later layout changes cannot start the animation
        // again.
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            val helper = fragment.fingerHelperDelegate.value
            fragment.fingerTipView = helper.showAnimation(
                fragment.binding.contentLayout,
                (fragment.binding).confirmButton,
                size = 130f
            )
        }
    }

}
