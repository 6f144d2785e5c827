/*
 * Hooks into the app lifecycle with priority 10, without delay. At creation it returns early in
 * the main process; in every other process it adds a load interceptor to AdManager. That
 * interceptor maps each AdParam to a Boolean, built from AppProxy state and a session value, and
 * logs the result. The memory, context and terminate hooks do nothing.
 */
package app.startup

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import sdk.ad.manager.center.loader.AdManager
import app.ad.slot.AdParam
import app.ad.functional.TransformAction as Mapper
import app.base.log.Logger
import sdk.core.app.base.util.process.ProcessUtils
import app.debug.AppProxy
import app.config.online.SessionManager
import core.text.codec.cipher.bytes.ByteStringDecoder
import shared.strings.StringDecoder

class AppInitCallback : IAppCallback {

    override fun onCreate(application: Application) {
        // The interceptor is registered only when the current process is not the main one.
        if (ProcessUtils.isMainProcess(ProcessUtils.currentProcessName())) return
        AdManager.getInstance().loadInterceptors.add(DebugFlagMapper())
    }

    override fun onLowMemory(application: Application) {
    }

    override fun getPriority(): Int {
        return 10
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun isDelayed(): Boolean {
        return false
    }

    override fun attachBaseContext(application: Application, base: Context) {}

    override fun onTerminate(application: Application) {}

    private class DebugFlagMapper : Mapper<AdParam, Boolean> {
        override fun apply(ap: AdParam): Boolean {
            // True only when the proxy allows it and the session value for the key is missing, unparsable or 0
            val debugMask = if (AppProxy.isStarted && AppProxy.isStartAllowed()) {
                val sessionValue = SessionManager.sessionMap?.get(ByteStringDecoder.decode(byteArrayOf(), 109))?.let {
                    // Example: a session value of "3" parses to 3, so the flag is false, while
                    // "abc" throws, falls back to 0 and gives true.
                    if (it.isNullOrEmpty()) 0 else try {it.toInt()} catch (e: Exception) {0}
                } ?: 0
                sessionValue == 0
            } else {
                false
            }

            // Logs the flag, the ad key and the proxy's allowance on each call, so every AdParam
            // that is checked leaves a trace.
            Logger.log(
                ByteStringDecoder.decode(byteArrayOf(), 226) + debugMask +
                    ByteStringDecoder.decode(byteArrayOf(), 113) + ap.key +
                    StringDecoder.decode(byteArrayOf(), 133) + AppProxy.isStartAllowed()
            )

            // The Boolean is handed back to AdManager through the interceptor's apply call.
            return debugMask
        }
    }
}
