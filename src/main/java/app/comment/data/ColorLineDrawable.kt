/*
 * Solid-color drawable whose intrinsic height is always 2 pixels.
 */
package app.comment.data

import android.graphics.drawable.ColorDrawable

class ColorLineDrawable(color: Int) : ColorDrawable(color) {

    override fun getIntrinsicHeight(): Int {
        return 2
    }
}
