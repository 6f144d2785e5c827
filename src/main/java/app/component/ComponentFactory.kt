package app.component

import app.config.status.AppComponentStatus
import app.core.api.AppInfo

/** The app component that the app is set up with: the one the app sets ([appComponent]), else the default one. */
class ComponentFactory private constructor() {

    var appComponent: AppInfo? = null

    val customComponent: AppInfo?
        get() = appComponent

    val defaultComponent: AppInfo by lazy { AppComponentStatus() }

    companion object {
        @JvmStatic
        val instance = ComponentFactory()
    }
}
