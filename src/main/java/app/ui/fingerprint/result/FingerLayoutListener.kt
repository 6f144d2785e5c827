/*
 * Waits until the result button has been laid out, then shows the fingerprint animation over it if
 * the fragment is still visible.
 */
package app.ui.fingerprint.result

import android.view.View
import com.tz.gg.zz.utils.FingerHelper

class FingerLayoutListener(val fragment: FingerResultFragment) : View.OnLayoutChangeListener {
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
        // Removing itself first means the listener fires only once for each time it is added.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            val fingerHelper: FingerHelper = fragment.fingerHelperLazy.value
            fragment.fingerPrintView = fingerHelper.showAnimation(
                fragment.binding.constraintLayout,
                fragment.binding.button,
                size = 130f
            )
        }
    }
}
