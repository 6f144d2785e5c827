/*
 * Options the app is set up with, as Bridge keeps them in webCallback.
 */
package app.cache.pages

import java.util.concurrent.Callable
import app.base.common.support.diagnostics.logging.AdLogger

/**
 * Only loadingLayout and mainActivityClass lack defaults.
 */
data class CacheOptions(
    val isDebug: Boolean = false,
    val loadingLayout: PagePosition,
    val mainActivityClass: Callable<Class<*>>,
    val componentChecker: Callable<AdLogger> = BridgeLoader,
    val debugCheck: Boolean = false,
    val enableFileObserver: Boolean = false,
    val nameProvider: Callable<String> = DefaultNameProvider,
)
