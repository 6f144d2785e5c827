/*
 * Draws an arc gauge: a full track arc first, then a progress arc over it whose length follows
 * percentage, painted in a solid color or with a vertical gradient. Angles, colors, the stroke
 * ratio and the gradient choice come from XML attributes. onMeasure makes the view square,
 * onSizeChanged rebuilds the gradient, and draw uses one Paint for both arcs.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import cn.dwkandroidrwd.hypctsoptic.R

class WalkArcProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Setting this value redraws the view. Values are on a 0 to 100 scale.
     */
    @set:Keep
    var percentage: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var arcBounds: RectF? = null

    private val defaultCount = 8

    private var gradient: LinearGradient? = null

    /**
     * With the default values, the arc runs clockwise from 150 to 390 degrees, leaving a 120
     * degree gap centered at the bottom.
     */
    private var startAngle: Float = 150f
    private var sweepAngle: Float = 240f
    private var trackColor: Int = 0
    private var progressColor: Int = 0

    private var segmentDivisor: Int = 0

    private var useGradient: Boolean = false

    private var gradientStart: Int = 0
    private var gradientEnd: Int = 0

    private var paint: Paint? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WalkArcProgressView).let { t ->
            startAngle = t.getFloat(6, 150f)
            sweepAngle = t.getFloat(1, 240f)
            trackColor = t.getColor(0, ContextCompat.getColor(context, R.color.grk))
            progressColor =
                t.getColor(4, ContextCompat.getColor(context, R.color.white))
            segmentDivisor = t.getInt(5, defaultCount)
            useGradient = t.getBoolean(3, false)
            gradientStart = t.getColor(7, ContextCompat.getColor(context, R.color.white))
            gradientEnd = t.getColor(2, ContextCompat.getColor(context, R.color.white))
            t.recycle()
        }

        paint = Paint().apply {
            style = Paint.Style.STROKE
        }

        paint?.strokeCap = Paint.Cap.ROUND
        paint?.isAntiAlias = true
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        paint?.run {
            val viewSize = width / 2
            // For example, a width of 400 with the default divisor of 8 gives a 25 px stroke. A
            // divisor of 0 makes this integer division throw.
            val viewStrokeWidth = viewSize / segmentDivisor
            // The shader is cleared so the track is drawn in plain trackColor after an earlier
            // gradient pass.
            shader = null
            strokeWidth = viewStrokeWidth.toFloat()
            color = trackColor
            // The bounds are computed only on the first draw and then reused. For a width of 400,
            // the half stroke is 12 and the oval spans 12 to 388 on both axes.
            if (arcBounds == null) {
                // inset by half the stroke so the arc stays inside the view
                val halfStroke = viewStrokeWidth / 2
                arcBounds = RectF(halfStroke.toFloat(), halfStroke.toFloat(), (viewSize * 2 - halfStroke).toFloat(), (viewSize * 2 - halfStroke).toFloat())
            }
            arcBounds?.apply {
                canvas?.drawArc(
                    arcBounds!!,
                    startAngle,
                    sweepAngle,
                    false,
                    this@run
                )
            }
            if (useGradient) {
                shader = gradient
            } else {
                color = progressColor
            }
            // For example, a sweep of 240 at percentage 50 draws 120 degrees from startAngle.
            val angle = sweepAngle / 100 * percentage
            arcBounds?.apply {
                canvas?.drawArc(this, startAngle, angle, false, this@run)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height is forced to equal the width, so the arc's bounds form a circle.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs top to bottom, going from gradientStart to gradientEnd and mirroring
        // beyond both ends.
        gradient =
            LinearGradient(width.toFloat(), 0f, width.toFloat(), height.toFloat(), gradientStart, gradientEnd, Shader.TileMode.MIRROR)
    }
}
