package app.base.common.env.debug

/**
 * Whether this is a debug build: debug-only switches (the ad SDK's debug log) work only then.
 */
object DebugConfig {
    @JvmField
    var isDebug = false
}
