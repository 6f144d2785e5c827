package app.config.sdk.core.env

import app.base.common.env.debug.DebugConfig

/** The debug switch under the name the config fetch uses: on only in a debug build ([DebugConfig.isDebug]). */
object DebugMode {
    fun isEnabled(): Boolean = DebugConfig.isDebug
}
