package lib.screen

import android.content.Context
import android.graphics.Point

/** The screen's size, as CommentRequestSubscriber measures it for a feed card's config. */
object ScreenUtils {
    /** The screen's width and height in pixels. */
    fun measure(context: Context): Point =
        context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }
}
