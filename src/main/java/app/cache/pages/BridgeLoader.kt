package app.cache.pages

import app.base.common.support.diagnostics.logging.AdLogger
import java.util.concurrent.Callable

/** The logger of [CacheOptions.componentChecker] when the app names none: the one of [Bridge]. */
object BridgeLoader : Callable<AdLogger> {
    override fun call(): AdLogger = AdLogger("Bridge")
}
