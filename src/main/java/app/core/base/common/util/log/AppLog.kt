/*
 * Hands out tagged loggers: a shared one under the tag AppLog, and a new one for each tag passed
 * to tagged or create, which build the same kind of logger.
 */
package app.core.base.common.util.log

import app.base.common.support.diagnostics.logging.AdLogger as TagLogger
import app.base.log.Logger as BaseLogger

/**
 * Tagged loggers for the app's data code.
 */
object AppLog {
    interface Tagged : BaseLogger.Printer

    interface Logger : BaseLogger.Printer

    val logger = TagLogger("AppLog")

    fun logger() = logger

    fun tagged(tag: String) = TagLogger(tag)

    fun create(tag: String) = TagLogger(tag)
}
