/*
 * Handles a single ad event status, ordinal 6: it clears the zero view's background, sets its
 * text, plays the animation and attaches a PopularityAnimatorListener; every other status is
 * ignored.
 */
package app.chat.ui.observer

import io.reactivex.rxjava3.functions.Consumer
import app.ad.sdk.event.model.data.AdEvent
import com.mc.cpyr.chat.ui.PopularityFragment
import o0O00o00.oO0o0o.oOOo0OO

class PopularityEventConsumer(
    val fragment: PopularityFragment,
) : Consumer<AdEvent> {

    override fun accept(event: AdEvent) {
        if (event.status.ordinal == 6) {
            fragment.binding.zeroView.setBackgroundColor(0)
            fragment.binding.zeroView.text = oOOo0OO.ooO0Oo(byteArrayOf(), 164)

            fragment.binding.animationView.playAnimation()
            val animationView = fragment.binding.animationView
            // The listener is attached after playback starts. Each matching event adds one more
            // listener.
            animationView.addAnimatorListener(PopularityAnimatorListener(fragment))
        }
    }
}
