package app.comment.data

import android.graphics.Point

/** The screen size that a feed card's config (ConfigBuilder) is built for. */
class ScreenSpec(val size: Point)

/** ConfigBuilder's name for it. */
typealias CardBinding2 = ScreenSpec
