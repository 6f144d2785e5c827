package app.lib.ui.widget.view.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A solid [color] background with round corners of [radius] pixels. */
class CornerDrawable(context: Context?, color: Int) : GradientDrawable() {

    var radius = 0f
        set(value) {
            field = value
            cornerRadius = value
        }

    init {
        setColor(color)
    }
}
