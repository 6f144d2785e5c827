/*
 * Runs once when the primary button first reports a layout change, then starts the pointer
 * animation on the prompt fragment if it is visible. It stores the resulting view so onDestroyView
 * can remove it.
 */
package app.ui.finger.dialog

import android.view.View

class LayoutReadyListener(val fragment: FingerPromptFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first keeps later layout passes from adding another animation.
        v.removeOnLayoutChangeListener(this)

        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.showAnimation(
                    fragment.binding.rootLayout, fragment.binding.primaryButton, size = 130F
            )
        }
    }

}
