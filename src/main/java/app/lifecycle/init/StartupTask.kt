/*
 * Runs a subclass's init() through AndroidX App Startup, but only when AppProxy.readyState reports
 * true rather than when the initializer is created.
 */
package app.lifecycle.init

import android.content.Context
import app.debug.AppProxy
import androidx.startup.Initializer

/**
 * 启动任务
 */
abstract class StartupTask : Initializer<Boolean> {

    /**
     * 任务依赖,默认不依赖
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf<Class<out Initializer<*>>>()
    }

    /**
     * 启动手段,就绪后执行初始化
     */
    override fun create(context: Context): Boolean {
        // observeForever has no lifecycle owner and the observer is never removed, so init() runs
        // again on every true emission.
        AppProxy.readyState.observeForever {
            if (it) init()

        }
        // Returns true at once, before init() has necessarily run.
        return true
    }

    /**
     * 初始化操作
     */
    abstract fun init()


}
