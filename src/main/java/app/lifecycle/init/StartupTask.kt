package app.lifecycle.init

import android.content.Context
import app.debug.AppProxy
import androidx.startup.Initializer as o00o0oO

/**
 * 启动任务
 */
abstract class StartupTask : o00o0oO<Boolean> {

    /**
     * 任务依赖,默认不依赖
     */
    override fun dependencies(): MutableList<Class<out o00o0oO<*>>> {
        return mutableListOf<Class<out o00o0oO<*>>>()
    }

    /**
     * 启动手段,就绪后执行初始化
     */
    override fun create(context: Context): Boolean {
        AppProxy.readyState.observeForever {
            if (it) init()

        }
        return true
    }

    /**
     * 初始化操作
     */
    abstract fun init()


}
