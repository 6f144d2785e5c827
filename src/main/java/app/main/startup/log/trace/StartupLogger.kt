package app.main.startup.log.trace

import app.base.log.Logger

/** The trace log of the launcher's startup steps. */
class StartupLogger private constructor() : Logger.Printer {
    override val tag: String = "Startup"

    companion object {
        private val instance = StartupLogger()

        @JvmStatic
        fun getInstance() = instance
    }
}
