/*
 * Launches count image views that fly from one view to another inside a container, staggered 200
 * ms apart. For each copy it reads window positions, turns them into container-relative bounds,
 * adds an ImageView at the start bounds and runs an 800 ms animator. The animator's update
 * listener moves the image toward the end bounds, and its end listener removes the image. The
 * callback gets the progress plus start and end events for every copy.
 */
package app.animation.fly

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import cn.dwkandroidrwd.hypctsoptic.R
import lib.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

object FlyAnimator {

    fun startFlyAnimation(
        container: ViewGroup?,
        startView: View?,
        endView: View,
        count: Int,
        callback: ViewTransitions.TransitionCallback?
    ) {
        // A zero or negative count only logs a warning and starts nothing.
        if (count <= 0) {
            Log.w(
                ByteStringDecoder.decode(byteArrayOf(), 48),
                ByteStringDecoder.decode(byteArrayOf(), 185) + count
            )
            return
        }
        val delay = 200L

        // Example: count 3 gives start delays of 0, 200 and 400 ms; at 800 ms each, the last copy
        // lands at 1200 ms.
        for (i in 0 until count) {
            val d = i * delay
            // A missing container or start view skips this copy after a warning, and the check
            // repeats for each copy.
            if (container == null || startView == null) {
                Log.w(
                    StringDecoder.decode(
                        byteArrayOf(),
                        20
                    ),
                    ByteStringDecoder.decode(byteArrayOf(), 55) + container + StringDecoder.decode(
                        byteArrayOf(),
                        67
                    ) + startView + StringDecoder.decode(byteArrayOf(), 171) + endView
                )
                continue
            }
            if (d < 0) {
                Log.w(
                    ByteStringDecoder.decode(byteArrayOf(), 44),
                    ByteStringDecoder.decode(byteArrayOf(), 166) + d
                )
                continue
            }

            val containerLoc = IntArray(2)
            val startLoc = IntArray(2)
            val endLoc = IntArray(2)

            // Window coordinates are taken relative to the container so the bounds match its child
            // coordinate space; e.g. a start view at (300, 500) in a container at (0, 100) gives
            // (300, 400).
            container.getLocationInWindow(containerLoc)
            startView.getLocationInWindow(startLoc)
            endView.getLocationInWindow(endLoc)

            val startBounds = ViewTransitions.Bounds(
                startLoc[0] - containerLoc[0],
                startLoc[1] - containerLoc[1],
                startView.width,
                startView.height
            )

            val endBounds = ViewTransitions.Bounds(
                endLoc[0] - containerLoc[0],
                endLoc[1] - containerLoc[1],
                endView.width,
                endView.height
            )

            val flyImageView = ImageView(container.context)
            flyImageView.setImageResource(R.drawable.wjv)
            flyImageView.x = startBounds.x.toFloat()
            flyImageView.y = startBounds.y.toFloat()

            // The flying image gets the start view's size and keeps it for the whole flight, since
            // only its position is animated.
            container.addView(flyImageView, ViewGroup.LayoutParams(
                startBounds.width,
                startBounds.height
            ))

            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 800
                repeatCount = 0
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(
                    FlyPathUpdateListener(
                        callback,
                        flyImageView,
                        startBounds,
                        endBounds
                    )
                )
                addListener(
                    FlyAnimatorListener(
                        container,
                        flyImageView,
                        callback,
                        this,
                        callback
                    )
                )
            }

            // All animators are started in this one pass, and each waits its own delay before
            // moving.
            animator.startDelay = d
            animator.start()
        }
    }
}
