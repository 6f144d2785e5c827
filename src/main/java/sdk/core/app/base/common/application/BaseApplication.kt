package sdk.core.app.base.common.application

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.core.main.startup.delegate.LifecycleDelegate
import app.core.runtime.activity.ActivityCounter
import app.web.callback.HandlerProvider
import app.web.callback.IntentHandler
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * The application base. It creates the app's delegate when its base context is attached and runs it in onCreate;
 * it runs the app's plugins, the [IAppCallback]s that the manifest names in meta-data with the value
 * "IAppCallback", highest priority first; and it hands out the delegate's intent handler.
 */
abstract class BaseApplication : Application(), HandlerProvider {

    private lateinit var delegate: LifecycleDelegate

    private val callbacks = ArrayList<IAppCallback>()

    /** The delegate that sets the app up. */
    protected abstract fun createDelegate(): LifecycleDelegate

    override val handler: IntentHandler
        get() = delegate.getHandler()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        delegate = createDelegate()
        delegate.attachBaseContext(base)
        callbacks.addAll(loadCallbacks())
        callbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityCounter.get())
        delegate.onDelegateCreate()
        val mainHandler = Handler(Looper.getMainLooper())
        callbacks.forEach {
            // a delayed plugin is created once the main thread has run what is queued before it
            if (it.isDelayed()) mainHandler.post { it.onCreate(this) } else it.onCreate(this)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }

    override fun onTerminate() {
        super.onTerminate()
        callbacks.forEach { it.onTerminate(this) }
    }

    private fun loadCallbacks(): List<IAppCallback> {
        val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
            ?: return emptyList()
        return metaData.keySet().filter { metaData.getString(it) == CALLBACK }.mapNotNull { name ->
            try {
                Class.forName(name).getDeclaredConstructor().newInstance() as IAppCallback
            } catch (e: ClassNotFoundException) {
                // a plugin whose file is left out of the build (tools/left-out.txt)
                Log.w(TAG, "$name is not in the build")
                null
            }
        }.sortedByDescending { it.getPriority() }
    }

    companion object {
        private const val TAG = "BaseApplication"
        private const val CALLBACK = "IAppCallback"
    }
}
