package lib.screen

import android.content.Context
import android.graphics.Point
import app.base.core.ScreenMetrics

/** The screen's size, as CommentRequestSubscriber measures it for a feed card's config (the tree's ScreenMetrics). */
object ScreenUtils {
    /** The screen's width and height in pixels. */
    fun measure(context: Context): Point = Point(ScreenMetrics.width(), ScreenMetrics.height())
}
