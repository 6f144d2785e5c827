package app.base.core.common.di.holder

import android.app.Application
import android.content.Context
import app.base.core.common.di.component.BaseAppComponent
import app.shared.logging.core.impl.log.LogCenter
import app.base.common.support.diagnostics.logging.AdLogger as TagLogger
import app.base.log.Logger as BaseLogger

/**
 * Holds the app component (application, Gson) once the app delegate has set it up, and the app logger.
 */
class AppComponentHolder private constructor() {

    fun init(context: Context) {
        baseAppComponent = BaseAppComponent(context.applicationContext as Application)
    }

    /** The logger type handed out here; see [TagLogger]. */
    interface Logger : BaseLogger.Printer {
        interface AdLogger : Logger

        interface TaggedLogger : Logger, LogCenter.AppLogger

        companion object {
            fun tag(tag: String) = TagLogger(tag)

            fun forTag(tag: String) = TagLogger(tag)

            fun forName(tag: String) = TagLogger(tag)

            fun of(tag: String) = TagLogger(tag)

            fun get(tag: String) = TagLogger(tag)

            fun adLogger(tag: String) = TagLogger(tag)

            fun log(msg: String) = BaseLogger.log(msg)

            fun log(tag: String, msg: String) = TagLogger(tag).info(msg)

            fun logError(tr: Throwable?, msg: String) = BaseLogger.error(tr, msg)

            fun logError(tag: String, msg: String) = TagLogger(tag).error(msg)

            @JvmStatic
            fun recordException(tr: Throwable?, msg: String) = BaseLogger.error(tr, msg)
        }
    }

    companion object {
        private val holder = AppComponentHolder()

        @JvmStatic
        fun getInstance() = holder

        @JvmStatic
        lateinit var baseAppComponent: BaseAppComponent

        @JvmStatic
        fun getString(resId: Int): String = baseAppComponent.application().getString(resId)

        val logger = BaseLogger

        fun logger(tag: String) = TagLogger(tag)

        fun tag(tag: String) = TagLogger(tag)

        fun tagged(tag: String) = TagLogger(tag)

        fun adLogger(tag: String) = TagLogger(tag)

        fun logError(msg: String) = BaseLogger.error(msg)

        fun logDebug(msg: String) = BaseLogger.d(msg)
    }
}

/** The app component, for the files that import it on its own. */
val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
