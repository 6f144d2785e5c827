/*
 * Frame callback that only unregisters itself from this thread's Choreographer when a frame
 * arrives.
 */
package app.base.viewmodel

import android.view.Choreographer

class ChoreographerFrameCallback(private val owner: BaseBindingFragment<*>) :
    Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        Choreographer.getInstance().removeFrameCallback(this)
    }
}
