package app.core.api

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import app.core.main.env.AppEnvironment
import app.debug.AppProxy

/**
 * 应用信息接口
 * 用于获取当前应用的包名、版本等信息
 */
interface AppInfo : VersionProvider {

    fun start()

    /**
        日志路由器
     */
    fun getRouter(): LogFilter

    /**
     * 初始化应用信息服务
     *
     * @param context 应用上下文
     */
    fun init(context: Context)

    /**
     * log过滤
     */
    fun setLogLevel(logLevel: Int)

    /**
     * 获取应用包名
     */
    fun getPackageName(): String

    fun getProcessName(): String

    /**
     * 获取lsn
     */
    fun getLsn(): String

    /**
     * 获取项目ID
     */
    fun getProjectId(): String

    /**
     * 关联用户ID
     */
    var userId: String

    /**
     * 获取设备ID
     */
    fun getDeviceId(): String

    /**
     * 获取oaid
     */
    fun getOaid(): String

    /**
     * 获取应用ID
     */
    fun getAppId(): String

    /**
     * 获取应用密钥
     */
    fun getAppKey(): String

    /**
     * 获取应用版本号
     */
    fun getAppVersion(): String

    /**
     * 获取应用名称
     */
    fun getAppName(): String

    /**
     * 获取应用渠道
     */
    fun getChannel(): String

    /**
     * 获取基础URL
     */
    fun getBaseUrl(): String

    /**
     * 应用访问状态
     */
    fun observeReady(): LiveData<Boolean>

    fun refresh()

    fun onActivityStarted(activity: Activity)

    fun onActivityStopped(activity: Activity)

    fun onActivityPaused(activity: Activity)

    companion object {
        /** The channel the app was started with. */
        var channelName: String = ""
            private set

        /** The APK that the channel is read from. */
        @JvmStatic
        fun getChannelSource(): String = AppEnvironment.contextProvider!!.call().applicationInfo.sourceDir

        /** A start with nothing to continue: the component is set up, registered and started. */
        @JvmStatic
        fun startFresh(context: Context, component: AppInfo, channel: String) {
            register(context, component, channel)
            component.start()
        }

        /** A start that continues an earlier one: the component is set up, registered and refreshed. */
        @JvmStatic
        fun startRestored(context: Context, component: AppInfo, channel: String) {
            register(context, component, channel)
            component.refresh()
        }

        private fun register(context: Context, component: AppInfo, channel: String) {
            channelName = channel
            component.init(context)
            AppHolder.register(component)
        }

        /** Starts the SDK side once; the app is ready then. */
        @JvmStatic
        fun initSdkIfNeeded(): Boolean = AppProxy.initSdkIfNeeded()
    }
}
