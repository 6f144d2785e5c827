package app.cache.pages

import java.util.concurrent.Callable
import app.base.common.support.diagnostics.logging.AdLogger

data class AdManager(
    val enabled: Boolean = false,
    val settings: PagePosition,
    val typeProvider: Callable<Class<*>>,
    val factory: Callable<AdLogger> = BridgeLoader,
    val verbose: Boolean = false,
    val strict: Boolean = false,
    val nameProvider: Callable<String> = DefaultNameProvider,
)
