package app.core.common.base.log

import app.base.common.support.diagnostics.logging.AdLogger

/**
 * A logger tagged with the simple class name of its owner.
 */
class LogWrapper(owner: Any) : AdLogger(owner.javaClass.simpleName)
