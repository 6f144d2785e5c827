package app.bootstrap

import android.app.Application
import android.content.Context
import app.cache.AppContext

/** Attaches the application, when its base context is attached, to the app code that reads it from [AppContext]. */
object AppBootstrap {
    @JvmStatic
    fun attach(application: Application, context: Context) {
        AppContext.application = application
    }
}
