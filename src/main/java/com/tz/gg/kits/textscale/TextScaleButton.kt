/*
 * Button whose text size follows the shared font scale: the helper observes while the button is
 * attached, its observer is removed from FontScaleStore's scale on detach, and setBaseTextSize
 * scales a base size.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.fontscale.FontScaleStore
import app.ui.autosize.AutoSizeTextHelper

open class TextScaleButton(
    context: Context,
    attrs: AttributeSet?
) : AppCompatButton(context, attrs, 0) {

    @JvmField
    val scaler = AutoSizeTextHelper(this, context, attrs, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            scaler.observe()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            FontScaleStore.instance.scale.removeObserver(scaler.scaleObserver)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        scaler.minTextSize = baseTextSize
        scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // Applies the current factor at once, for example base 14 with scaleFactor 1.2 gives
        // 16.8sp, and the base also becomes the helper's minimum.
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaler.scaleFactor)
    }

}
