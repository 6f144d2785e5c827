/*
 * Empty view whose height equals the system window top inset. Calls to onApplyWindowInsets store
 * all four insets while the stored top is still zero, then request layout. onMeasure uses the
 * width given by the parent and that top inset as the height, and the insets are passed back
 * unchanged.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.logging.level.LogLevel
import app.base.log.Logger
import app.util.text.codec.strings.ByteStringDecoder

class AutoInsetView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        View(context, attrs, 0) {

    @JvmField
    val systemInsets: Rect = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a nonzero top is stored, later inset changes are ignored, while a zero top keeps
        // accepting updates.
        if (systemInsets.top > 0) {
            return insets
        }
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        if (LogLevel.isEnabled(1)) {
            Logger.i(ByteStringDecoder.decode(byteArrayOf(), 97) + systemInsets + ByteStringDecoder.decode(byteArrayOf(), 98) + hashCode() + ByteStringDecoder.decode(byteArrayOf(), 65) + insets.isConsumed)
        }
        // Relayout happens only when the stored top differs from the current height, for example a
        // top of 63 against a height of 0.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val specWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val specWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        // The spec mode is ignored, and the height stays zero until insets arrive.
        setMeasuredDimension(widthSize, systemInsets.top)
    }

    companion object {
        init {
            // Decoded once when the class is loaded.
            ByteStringDecoder.decode(byteArrayOf(), 166)
        }
    }
}
