package app.config.status

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.LiveData
import app.core.api.AppInfo
import app.core.api.LogFilter
import app.debug.AppProxy
import sdk.core.app.base.util.process.ProcessUtils

/**
 * The app's component: what the platform says of the app (package, process, version, name), the channel it was
 * started with, the ids it is registered under ([AppProxy]) and its ready state.
 */
class AppComponentStatus : AppInfo {

    private lateinit var context: Context

    private var versionName = ""

    private var versionCode = 0L

    private var logLevel = Log.INFO

    override var userId: String = ""

    override val majorVersion: Int
        get() = versionPart(0)

    override val minorVersion: Int
        get() = versionPart(1)

    override val patchVersion: Int
        get() = versionPart(2)

    override val buildNumber: Int
        get() = versionCode.toInt()

    private fun versionPart(index: Int): Int = versionName.split('.').getOrNull(index)?.toIntOrNull() ?: 0

    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    override fun start() {
        refresh()
    }

    /** Reads the installed version again. */
    override fun refresh() {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        versionName = info.versionName ?: ""
        versionCode = PackageInfoCompat.getLongVersionCode(info)
    }

    /** Whether lines of each priority are printed at [level], never below the level set with [setLogLevel]. */
    override fun getRouter(): LogFilter = object : LogFilter {
        override fun isDebugEnabled(level: Int) = Log.DEBUG >= maxOf(level, logLevel)

        override fun isInfoEnabled(level: Int) = Log.INFO >= maxOf(level, logLevel)

        override fun isWarnEnabled(level: Int) = Log.WARN >= maxOf(level, logLevel)

        override fun isErrorEnabled(level: Int) = Log.ERROR >= maxOf(level, logLevel)
    }

    override fun setLogLevel(logLevel: Int) {
        this.logLevel = logLevel
    }

    override fun getPackageName(): String = context.packageName

    override fun getProcessName(): String = ProcessUtils.currentProcessName()

    override fun getLsn(): String = AppProxy.getLsn()

    override fun getProjectId(): String = AppProxy.getProjectId()

    override fun getDeviceId(): String = AppProxy.getDeviceId()

    override fun getOaid(): String = AppProxy.getOaid()

    override fun getAppId(): String = AppProxy.getAppId()

    override fun getAppKey(): String = AppProxy.getAppKey()

    override fun getAppVersion(): String = versionName

    override fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    override fun getChannel(): String = AppInfo.channelName

    /** No server address is set in the app. */
    override fun getBaseUrl(): String = ""

    override fun observeReady(): LiveData<Boolean> = AppProxy.readyState

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }
}
