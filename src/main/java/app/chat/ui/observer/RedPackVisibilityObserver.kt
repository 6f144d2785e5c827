/*
 * Shows or hides the red-pack animation view whenever the observed flag changes.
 */
package app.chat.ui.observer

import app.display.dp as dpToPx
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import androidx.lifecycle.Observer

class RedPackVisibilityObserver(val fragment: RedPackDetailFragment): Observer<Boolean> {
        override fun onChanged(isShow: Boolean) {
            if (isShow) {
                // Detaches the current view before attaching a new one, and the returned view
                // replaces rootView so that a later hide detaches it.
                fragment.config.detachView(fragment.rootView)
                fragment.rootView = fragment.config.attachAnimation(
                    fragment.binding3.container,
                    fragment.binding3.titleText,
                    (-30f).dpToPx,
                    10f.dpToPx,
                    50f
                )
            } else {
                fragment.config.detachView(fragment.rootView)
            }
        }
    }
