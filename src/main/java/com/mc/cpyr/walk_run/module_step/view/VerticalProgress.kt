package com.mc.cpyr.walk_run.module_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * 竖向进度条：自下而上按 progress / max 填充，color 为颜色资源
 */
class VerticalProgress(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    var max: Int = 100
    var progress: Int = 0
    var color: Int = android.R.color.white

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (max <= 0) return
        paint.color = ContextCompat.getColor(context, color)
        val top = height - height * progress.coerceIn(0, max) / max.toFloat()
        canvas.drawRect(0f, top, width.toFloat(), height.toFloat(), paint)
    }
}
