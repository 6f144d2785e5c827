package app.log

import app.base.common.support.diagnostics.logging.AdLogger as TagLogger

/**
 * Loggers scoped to a part of the app.
 */
object VLog {
    fun scoped(scope: String) = TagLogger(scope)
}
