/*
 * Draws a horizontal progress bar as two round-capped lines at y=15: a track and a progress line
 * whose end animates toward a requested value. Colours, stroke width, the gradient switch and the
 * maximum come from styled attributes read once in the constructor. onMeasure caches the width,
 * setCurrentProgress animates progressWidth up from 0 and invalidates on every frame, and onDraw
 * paints from the cached width and progressWidth. Frames that run before measurement scale by a
 * width of 0.
 */
package com.mc.cpyr.running.common.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.mc.cpyr.running.common.R
import o0O00o00.oO0o0o.oOOo0OO
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o as StringDecoder

class ProgressBarView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private var width = 0
    private var maxProgress: Int
    private var gradient: LinearGradient? = null
    private val progressPaint: Paint
    val trackPaint: Paint
    private var trackColor: Int
    private var progressColor: Int
    private var strokeWidth: Float
    private var gradientStartColor: Int
    private var gradientEndColor: Int
    private var progressWidth = 0f
    private var useGradient: Boolean

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView)
        trackColor = typeArray.getColor(
            3, ContextCompat.getColor(
                context, com.qq.e.R.color.white
            )
        )
        progressColor = typeArray.getColor(
            4, ContextCompat.getColor(
                context, com.qq.e.R.color.white
            )
        )
        strokeWidth = typeArray.getDimension(5, 7f)
        gradientStartColor = typeArray.getColor(
            6, ContextCompat.getColor(
                context, com.qq.e.R.color.white
            )
        )
        gradientEndColor = typeArray.getColor(
            1, ContextCompat.getColor(
                context, com.qq.e.R.color.white
            )
        )
        useGradient = typeArray.getBoolean(0, false)
        // The default maximum is 10000; with a 500px width, a progress of 2500 maps to a
        // progressWidth of 125.
        maxProgress = typeArray.getInt(2, 10000)
        typeArray.recycle()
        trackPaint = Paint().apply {
            color = trackColor
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
            strokeWidth = this@ProgressBarView.strokeWidth
            isAntiAlias = true
        }
        progressPaint = Paint().apply {
            color = progressColor
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
            strokeWidth = this@ProgressBarView.strokeWidth
            isAntiAlias = true
        }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            Log.d(oOOo0OO.ooO0Oo(byteArrayOf(), 66), StringDecoder.oOoOoO0o(byteArrayOf(), 249) + width)
            // The track runs from x=15 to width-15, leaving a 15px inset at both ends for the
            // round caps.
            it.drawLine(
                15f,
                15f,
                width.toFloat() - 15f,
                15f,
                trackPaint
            )

        }

        // The gradient is rebuilt on every draw so that it spans 15 to the current progressWidth;
        // MIRROR reflects the colours beyond that span.
        gradient = LinearGradient(
            15f,
            15f,
            progressWidth,
            15f,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.MIRROR
        )
        // useGradient is assigned only in the constructor, so the same branch is taken for the
        // whole life of the view.
        if (useGradient){
            progressPaint.shader = gradient

        }else{
            progressPaint.color = progressColor
        }
        canvas?.let {
            // Subtracting 15 puts the full-progress end at width-15, matching the end of the
            // track.
            it.drawLine(
                15f,
                15f,
                (progressWidth - 15f),
                15f,
                progressPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var widthResult = MeasureSpec.getSize(widthMeasureSpec)
        var heightResult = MeasureSpec.getSize(heightMeasureSpec)
        // The sizes are used as given whatever the mode; width is cached for drawing and for
        // scaling progress.
        width = widthResult
        setMeasuredDimension(widthResult, heightResult)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setCurrentProgress(currentProgress: Int) {
        // Negative values and values above maxProgress are ignored, and no animation starts.
        if (currentProgress <= maxProgress && currentProgress >= 0) {
            // Converts the animated value to a pixel end as width/maxProgress*value, so width 400,
            // max 10000 and value 5000 give 200.
            val onUpdate: (Int) -> Unit = { value ->
                progressWidth =
                    (this@ProgressBarView.width / maxProgress.toFloat() * value)
                invalidate()
            }
            val onEnd: () -> Unit = {}
            // Each call sweeps from 0 up to the target over one second with deceleration, so the
            // bar always refills from empty.
            ValueAnimator.ofInt(0, currentProgress).apply {
                duration = 1000L
                interpolator = DecelerateInterpolator()
                addUpdateListener { onUpdate(it.animatedValue as Int) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onEnd()
                    }
                })
                start()
            }
        }
    }
}
