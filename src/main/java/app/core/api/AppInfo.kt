package app.core.api

import android.app.Activity
import android.content.Context
import app.base.component.state.StateHolder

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
    fun observeReady(): StateHolder<Boolean>

    fun refresh()

    fun onActivityStarted(activity: Activity)

    fun onActivityStopped(activity: Activity)

    fun onActivityPaused(activity: Activity)
}
