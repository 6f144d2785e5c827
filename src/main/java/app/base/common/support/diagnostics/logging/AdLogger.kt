package app.base.common.support.diagnostics.logging

import app.base.core.common.di.holder.AppComponentHolder
import app.base.log.Logger
import app.base.lib.core.logging.facade.Logs
import app.core.base.common.util.log.AppLog
import app.logging.AdLog
import app.shared.logging.core.impl.log.LogCenter

/**
 * A logger bound to one tag; the logger types the app names elsewhere are all this one.
 */
open class AdLogger(override val tag: String) : Logger.AdLogger, AdLog.AdLogger, AppComponentHolder.Logger.AdLogger,
    AppComponentHolder.Logger.TaggedLogger, LogCenter.AppLogger, AppLog.Tagged, AppLog.Logger, Logs.Logger {

    companion object {
        @JvmStatic
        fun create(tag: String) = AdLogger(tag)

        @JvmStatic
        fun getLogger(tag: String) = AdLogger(tag)

        @JvmStatic
        fun getAdLogger(tag: String) = AdLogger(tag)

        fun logger() = AdLogger("AdLogger")

        fun log(msg: String) = logger().log(msg)

        fun debug(msg: String) = logger().debug(msg)

        fun debug(tag: String, msg: String) = AdLogger(tag).debug(msg)
    }
}
