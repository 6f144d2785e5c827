/*
 * Shows AppProxy.lsn, a dash, and then 1 if AppProxy is enabled or 0 otherwise, in a colour parsed
 * from a decoded string.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.debug.AppProxy
import support.strings.StringDecoder

class LSNTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    init {
        text = "${AppProxy.lsn}-${if (AppProxy.isEnabled()) 1 else 0}"
        val colorStr = StringDecoder.decode(byteArrayOf(), 207)
        // parseColor throws if the decoded text is not a recognized colour string.
        val colorInt = Color.parseColor(colorStr)
        setTextColor(colorInt)
    }
}
