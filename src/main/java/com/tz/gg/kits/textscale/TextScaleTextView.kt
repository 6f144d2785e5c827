/*
 * Text view version of the scaling button: an AutoSizeTextHelper observes while the view is
 * attached, and its observer is removed from FontScaleStore's scale on detach. Each step writes a
 * debug log, and setBaseTextSize sets a base sp size scaled by the current factor.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.fontscale.FontScaleStore
import app.log.DebugLog
import app.ui.autosize.AutoSizeTextHelper
import app.util.text.codec.strings.ByteStringDecoder
import lib.strings.StringDecoder

open class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val scaler = AutoSizeTextHelper(this, context, attrs, defStyleAttr)
    /**
     * Read-only alias that returns the same helper instance as scaler.
     */
    val textScaler get() = scaler

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 16))
        // Skipped in the layout editor preview, so the preview never touches the font scale store.
        if (!isInEditMode) {
            scaler.observe()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 194), ByteStringDecoder.decode(byteArrayOf(), 134))
        if (!isInEditMode) {
            FontScaleStore.instance.scale.removeObserver(scaler.scaleObserver)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        // The base size also serves as the helper's minimum, so base 12 with factor 1.5 sets the
        // text to 18sp.
        scaler.minTextSize = baseTextSize
        scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaler.scaleFactor)
    }

    companion object {
        init {
            // Decoded once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 57)
        }
    }

}
