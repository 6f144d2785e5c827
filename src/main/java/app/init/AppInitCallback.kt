/*
 * Hooks into app startup through IAppCallback: attachBaseContext installs an AppComponentStatus,
 * touches SdkManager and hands off to AppBootstrap, then onCreate initialises SdkManager and sets
 * an XlogPrinter on LogCenter. It is never delayed, has priority Int.MAX_VALUE, and its terminate
 * and memory callbacks do nothing.
 */
package app.init

import android.app.Application
import android.content.Context
import app.analytics.log.XlogPrinter
import app.bootstrap.AppBootstrap
import app.config.status.AppComponentStatus
import app.component.ComponentFactory
import app.sdk.SdkManager
import app.shared.logging.core.impl.log.LogCenter
import com.dn.vi.app.base.app.callback.IAppCallback
import o0O00o00.oO0o0o.oOOo0OO

class AppInitCallback : IAppCallback {

    companion object {
        init {
            // Runs once when the class is first loaded, before any callback method.
            oOOo0OO.ooO0Oo(byteArrayOf(), 215)
        }
    }

    override fun attachBaseContext(application: Application, context: Context) {

        ComponentFactory.instance.appComponent = AppComponentStatus()

        // only the instance lookup is needed here
        SdkManager.instance

        AppBootstrap.attach(application, context)

    }

    override fun isDelayed(): Boolean {
        return false
    }

    override fun onCreate(application: Application) {
        SdkManager.instance.init(application)
        LogCenter.instance.printer = XlogPrinter()

    }

    override fun onTerminate(application: Application) {
        
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE // 最高优先级
    }



    override fun onTrimMemory(application: Application, level: Int) {
        
    }

    override fun onLowMemory(application: Application) {

    }
}
