/*
 * Moves a view in a steady drift inside its container. drift picks the next offsets, animateMove
 * animates to them, and when that animation ends drift runs again while the view stays attached.
 * Offsets and directions belong to this object rather than to a view, so two drifting views would
 * share and change one pair. Each step moves each axis by 5 and reverses at the container's edges.
 */
package app.countdown

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import common.text.ByteStringDecoder

object FloatingAnimator {

    /**
     * These running totals are passed to animateMove as end values, so each step moves only 5 from
     * the last one.
     */
    var offsetY: Int = 0  //Y轴抖动
    var offsetX: Int = 0  //X轴抖动

    var directionX:Int = 1 //0向左 1 向右

    var directionY:Int = 3 //2向上 3 向下

    /**
     * Both animators run for time milliseconds. offsetY is the end value of the first decoded
     * property name and offsetX of the second.
     */
    private fun animateMove(view: View, container: ViewGroup, offsetX: Int, offsetY: Int, time: Long) {
        val animate = AnimatorSet()
        val yAni = ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(byteArrayOf(), 135), offsetY.toFloat())
        val xAni = ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(byteArrayOf(), 181), offsetX.toFloat())
        xAni.duration = time
        yAni.duration = time
        // play(...).with(...) starts both animators together, and each is given the same duration
        // above.
        animate.play(yAni)?.with(xAni)

        animate.start()

        animate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animate.removeAllListeners() //移除监听

                // Listeners are removed first so this set cannot start a second pass. The attach
                // check is the only thing that stops the loop.
                if (view.isAttachedToWindow) drift(view, container, time)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    fun drift(view: View, container: ViewGroup, time: Long) {

        // The edge checks need measured sizes, which exist only after layout. Until then the same
        // step waits for the next layout change.
        if (container.isLaidOut && !container.isLayoutRequested) {  // 已测量完成

            //左右抖动
            if (view.x > 0f && directionX == 1 && view.x + view.width <= container.width) {
                offsetX += 5 //需要抖动则每次小幅增加偏移量
            } else if (view.x <= 0f) {  //判断边界
                directionX = 1
                offsetX += 5
            } else if (view.x + view.width >= container.width) {
                // For example, with container width 500, view width 100 and x 400, this branch
                // runs and sets directionX to 0. Later steps then subtract 5 through the
                // directionX == 0 branch.
                directionX = 0
                offsetX -= 5

            } else if (directionX == 0) {
                offsetX -= 5
            }


            //上下抖动
            if (view.y > 0f && directionY == 2 && view.y + view.height <= container.height) {
                offsetY -= 5
            } else if (view.y <= 0f) {  //判断边界
                directionY = 3
                offsetY += 5
            } else if (view.y + view.height >= container.height) {
                directionY = 2
                offsetY -= 5

            } else if (directionY == 3) {
                offsetY += 5
            }

            animateMove(view, container, offsetX, offsetY, time)

        } else {
            // This listener fires once on the next layout, takes one step with the same rules, and
            // hands off to animateMove, which keeps the loop going.
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    container.removeOnLayoutChangeListener(this) //移除监听

                    //左右抖动
                    if (view.x > 0f && directionX == 1 && view.x + view.width <= container.width) {
                        offsetX += 5 //需要抖动则每次小幅增加偏移量
                    } else if (view.x <= 0f) {  //判断边界
                        directionX = 1
                        offsetX += 5
                    } else if (view.x + view.width >= container.width) {
                        directionX = 0
                        offsetX -= 5

                    } else if (directionX == 0) {
                        offsetX -= 5
                    }


                    //上下抖动
                    if (view.y > 0f && directionY == 2 && view.y + view.height <= container.height) {
                        offsetY -= 5
                    } else if (view.y <= 0f) {  //判断边界
                        directionY = 3
                        offsetY += 5
                    } else if (view.y + view.height >= container.height) {
                        directionY = 2
                        offsetY -= 5

                    } else if (directionY == 3) {
                        offsetY += 5
                    }

                    animateMove(view, container, offsetX, offsetY, time)
                }
            })
        }
    }


    
}
