package app.debug

import app.base.common.env.debug.DebugConfig

/** The debug switch under the name these callers use: set only in a debug build ([DebugConfig.isDebug]). */
object DebugFlags {
    val instance: DebugFlags
        get() = this

    fun isFlagSet(): Boolean = DebugConfig.isDebug
}
