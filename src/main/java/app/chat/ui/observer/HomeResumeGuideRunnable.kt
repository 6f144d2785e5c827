/*
 * Acts as a fallback for the home guide. When it runs, it opens the first packet itself and
 * dismisses any guide held in the shared guideRef. It does this only if the user has not opened
 * the packet and the fragment is resumed.
 */
package app.chat.ui.observer

import androidx.lifecycle.Lifecycle
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

class HomeResumeGuideRunnable(
    @JvmField val fragment: HomeFragment,
    @JvmField val guideRef: Ref.ObjectRef<Guide?>,
) : Runnable {
    override fun run() {
        if (!fragment.isLoaded) {
            val state = fragment.lifecycle.currentState
            // A fragment that is started but not resumed is left alone.
            if (state == Lifecycle.State.RESUMED) {
                fragment.openFirstPacket()
                guideRef.element?.dismiss()
            }
        }
    }
}
