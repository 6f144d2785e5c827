/*
 * Reacts to animation events from an androidx Observer, applying progress events to the owner's
 * listener and image bounds, and removing the image from its container on end events.
 */
package app.animation.fly

import app.ui.animation.AnimationEvent
import app.base.log.Logger
import androidx.lifecycle.Observer
import lib.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

class StateObserver(private val owner: AnimationLaunchLambda) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value, or one that is not an AnimationEvent, throws here or at the failure check.
        val event = value as AnimationEvent?
        if (event!!.isFailure) {
            val t = event.tag
            if (t != null) {
                // Any exception from the listener or the bounds interpolation is logged and
                // swallowed, so one bad event does not escape the observer.
                try {
                    owner.listener?.update(t.toFloat())
                    ViewTransitions.interpolateBounds(owner.imageView, owner.startBounds, owner.endBounds, t.toFloat())
                } catch (e: Exception) {
                    Logger.tag(StringDecoder.decode(byteArrayOf(), 185))
                        .log(ByteStringDecoder.decode(byteArrayOf(), 146)+e.message)
                }
            }
        } else if (event.isStart) {
            // The event's animator must be non-null here, or the non-null assertion throws.
            owner.listener?.onAnimationEnd(event.animator!!)
        } else if (event.isEnd) {
            owner.container.removeView(owner.imageView)
            owner.listener?.onAnimationStart(event.animator!!)
        }
    }
}
