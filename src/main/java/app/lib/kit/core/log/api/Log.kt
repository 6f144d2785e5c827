package app.lib.kit.core.log.api

import app.base.common.support.diagnostics.logging.AdLogger

/** Tagged loggers of the app log. */
object Log {
    @JvmStatic
    fun tag(tag: String): AdLogger = AdLogger(tag)
}
