package app.base.framework.kit.core.delegate

import android.app.Application
import android.content.Context
import sdk.core.app.base.util.process.ProcessUtils

/**
 * The application's delegate. Run in onCreate, it sets the app up in three steps: its config, then logging and
 * environment, then the services.
 */
abstract class BaseDelegate(val application: Application) {

    val context: Application
        get() = application

    open fun attachBaseContext(base: Context?) {
    }

    open fun onDelegateCreate() {
        initConfig()
        onCreate4()
        initServices(ProcessUtils.currentProcessName(), false)
    }

    abstract fun initConfig()

    abstract fun onCreate4()

    /** [strategy] is the name of the process being set up; [fromWidget] is true when it was started for a widget. */
    abstract fun initServices(strategy: String, fromWidget: Boolean)
}
