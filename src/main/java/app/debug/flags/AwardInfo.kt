package app.debug.flags

import app.debug.DebugFlags

/** Whether debug lines of a level are written (`ui.about.feed.OpenFeedLambda`'s): in the app's debug mode. */
object AwardInfo {
    fun isEnabled(level: Int): Boolean = DebugFlags.isFlagSet()
}
