package app.comment.text

import android.widget.TextView

/** Tells its listener of a text's scale and of a change of the scale (the news tabs page's). */
class TextScaleHelper {
    var onScaleChangedListener: Listener? = null

    interface Listener {
        fun onScaleChanged()

        fun onTextScaled(view: TextView, scale: Float)
    }
}
