/*
 * On application creation, registers one shared observer on AppProxy.readyState for the life of
 * the process and sets PageStore's priority to 1 and its retry count to 3. Each time readyState
 * emits true, the observer switches AdLoader on and attaches a ViewStateObserver to the session
 * holder, doing this at most once. It then stores two new listeners in PageStore under keys
 * produced by oOOo0OO.ooO0Oo. The other lifecycle callbacks do nothing.
 */
package app.init2

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import com.dn.vi.app.base.app.callback.IAppCallback
import o0O00o00.oO0o0o.oOOo0OO
import app.secure.text.ByteStringDecoder
import app.debug.AppProxy
import app.config.online.SessionManager
import app.tabs.host.PageStore
import app.ad.launch.AdEventListener
import app.ad.launch.AdFallbackListener
import app.ad.launch.AdLoader
import app.ad.launch.ViewStateObserver

/**
 * *
 * 应用初始化
 */
class AppInitCallback : IAppCallback {
    override fun onCreate(application: Application) {
        // observeForever takes no lifecycle owner, so the observer is never removed automatically.
        AppProxy.readyState.observeForever(AppReadyObserver.instance)
        PageStore.instance.apply {
            priority = 1
            retryCount = 3
        }
    }

    override fun onTerminate(application: Application) {

    }

    override fun getPriority(): Int {
        // This evaluates to 2147483646, one below the largest Int.
        return Integer.MAX_VALUE - 1
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun isDelayed(): Boolean {
        return false
    }

    /**
     * *
     * 监听 readyState
     */
    class AppReadyObserver<T> : Observer<T> {
        override fun onChanged(t: T) {
            // The cast throws ClassCastException for a non-Boolean value, and false does nothing.
            if (t as Boolean) {
                val loader = AdLoader.instance
                // Only the first caller to flip the flag from false to true attaches the
                // ViewStateObserver, so repeated true emissions do not stack observers.
                if (loader.enabled.compareAndSet(false, true)) {
                    SessionManager.sessionHolder.observeForever(
                        ViewStateObserver(loader)
                    )
                }

                // Fresh listeners are built on every true emission and put again under the same
                // keys.
                val listener = AdFallbackListener()
                PageStore.instance.putEntry(
                    oOOo0OO.ooO0Oo(byteArrayOf(), 35),
                    listener
                )
                val listener2 = AdEventListener()
                PageStore.instance.putEntry(
                    oOOo0OO.ooO0Oo(byteArrayOf(), 171),
                    listener2
                )

            }
        }

        companion object {
            val instance = AppReadyObserver<Boolean>()
        }
    }

    companion object {
        init {
            // This runs once, when the class is first initialized, and its return value is
            // discarded.
            ByteStringDecoder.decode(byteArrayOf(), 28)
        }
    }
}
