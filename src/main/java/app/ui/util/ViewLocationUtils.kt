/*
 * Builds a view's rectangle in window coordinates. The view's window position is folded into
 * screen bounds by a modulo against the default display's real width and height. The rectangle
 * takes the view's measured size and is then shifted back by the offsets.
 */
@file:JvmName("ViewLocationUtils")

package app.ui.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.codec.ByteStringDecoder
import codec.strings.StringDecoder

public fun getWindowRect(targetView: View, xOffset: Int, yOffset: Int): Rect {
    val location = intArrayOf(0, 0)
    targetView.getLocationInWindow(location)

    // A null service throws NullPointerException with a decoded message; the height lookup below
    // repeats this with its own decoded name.
    val wm = targetView.context.getSystemService(ByteStringDecoder.decrypt(byteArrayOf(), 15))
        ?: throw NullPointerException(StringDecoder.decrypt(byteArrayOf(), 21))
    val display = (wm as WindowManager)
    val screenWidth = display.run {
        val outMetrics = DisplayMetrics()
        display.defaultDisplay.getRealMetrics(outMetrics)
        outMetrics.widthPixels
    }
    val wm2 = targetView.context.getSystemService(ByteStringDecoder.decrypt(byteArrayOf(), 156))
        ?: throw NullPointerException(ByteStringDecoder.decrypt(byteArrayOf(), 11))
    val display2 = (wm2 as WindowManager)
    val height = display2.run {
        val outMetrics = DisplayMetrics()
        display2.defaultDisplay.getRealMetrics(outMetrics)
        outMetrics.heightPixels
    }
    // Example: x = -100 and width 1080 give -100 % 1080 = -100, which the next line turns into
    // 980.
    var x = location[0] % screenWidth
    x = if (x < 0) screenWidth + x else x
    var y = location[1] % height
    y = if (y < 0) height + y else y
    val popupRect = Rect()
    // Measured size is zero until the view has been measured.
    popupRect.set(
        x, y,
        x + targetView.measuredWidth, y + targetView.measuredHeight
    )
    // Offsets are subtracted, so an xOffset of 20 moves the rectangle 20 pixels left.
    popupRect.offset(xOffset*-1, yOffset*-1)
    return popupRect
}
