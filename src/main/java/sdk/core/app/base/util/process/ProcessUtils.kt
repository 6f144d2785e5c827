package sdk.core.app.base.util.process

import android.app.Application
import app.base.core.common.di.holder.AppComponentHolder

/**
 * The name of the process the app runs in, and whether it is the app's main process.
 */
object ProcessUtils {

    @JvmStatic
    fun currentProcessName(): String = Application.getProcessName()

    @JvmStatic
    fun getProcessName(): String = currentProcessName()

    /** The main process carries the name the manifest gives the application (by default the package name). */
    @JvmStatic
    fun isMainProcess(processName: String): Boolean =
        AppComponentHolder.baseAppComponent.context().let { processName == (it.applicationInfo.processName ?: it.packageName) }
}
