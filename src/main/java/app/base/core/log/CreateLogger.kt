package app.base.core.log

import app.base.common.support.diagnostics.logging.AdLogger

/** A logger for [tag]. */
fun createLogger(tag: String): AdLogger = AdLogger(tag)
