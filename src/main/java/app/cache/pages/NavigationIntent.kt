package app.cache.pages

import android.app.Application
import app.base.common.support.diagnostics.logging.AdLogger
import java.util.concurrent.Callable

/** The logger of the app's navigation checks, under the application's package name. */
class NavigationIntent(val application: Application) : Callable<AdLogger> {
    override fun call(): AdLogger = AdLogger(application.packageName)
}
