/*
 * Application class that splits startup by process. Non-main processes only run the child-process
 * starter. The main process starts the remote config load and seeds TimeHolder from the stored
 * record before starting ExpiryChecker. It then attaches permanent LiveData observers, prepares
 * the app component, registers the activity tracker and looks up the analytics service through
 * ARouter. The nested AdConfig delegate supplies cache options, the app component and the intent
 * handler. When the delegate is created, it runs the one-off ad manager setup.
 */
package com.xd.run.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.config.online.SessionManager
import app.config.online.loadOnlineConfig
import app.config.online.remote.error.ErrorReporter
import app.debug.AppProxy
import app.expiry.check.ExpiryChecker
import app.main.MainActivity
import app.sync.net.ComponentRegistry
import app.sync.net.TimeHolder
import cn.dwkandroidrwd.hypctsoptic.R
import java.util.concurrent.Callable
import sdk.ad.manager.center.loader.AdManager
import app.logging.AdLog
import sdk.ad.runtime.process.child.startup.ChildProcessStarter
import sdk.core.app.base.common.application.ActivityLifecycleAdapter
import sdk.core.app.base.common.application.BaseApplication
import app.timeout.OneShotRunnable
import sdk.core.app.base.util.process.ProcessUtils
import app.core.api.AppInfo
import app.web.callback.IntentHandler
import app.cache.pages.CacheOptions
import app.cache.pages.NavigationIntent
import app.cache.pages.PagePosition
import app.lifecycle4.BaseAppDelegate
import app.component.ComponentFactory
import sdk.handler.intent.impl.AppIntentHandler
import kotlinx.coroutines.MainScope

class App : BaseApplication() {
    /**
     * MainScope dispatches on the main thread under a SupervisorJob, so a failing child coroutine
     * does not cancel its siblings.
     */
    val appCoroutineScope = MainScope()

    /**
     * Each call builds a new AdConfig bound to this application.
     */
    override fun createDelegate() = AdConfig(this)

    override fun onCreate() {
        super.onCreate()

        // Android runs Application.onCreate once in every process of the app, so this check keeps
        // the main-process setup out of child processes.
        val isMainProcess: Boolean =
            ProcessUtils.isMainProcess(ProcessUtils.currentProcessName())
        if (!isMainProcess) {

            ChildProcessStarter.start()

        } else {
            // the remote config, which the launcher waits for; a failed load is reported
            loadOnlineConfig { error -> error?.let(ErrorReporter) }
            // the review-period check, which reads that config; it counts from the first start (kept) and runs its
            // check with the current time when the app has started and at each config load
            TimeHolder.instance.timestamp = AppProxy.getLongRecord().read()
            // The stored timestamp is assigned on the line above, so it is already in TimeHolder
            // when the checker starts.
            ExpiryChecker.start()
            // observeForever has no lifecycle owner, so these observers stay attached for the life
            // of the process. The call must be made on the main thread, which onCreate runs on.
            SessionManager.loadTimes.observeForever(ComponentRegistry)
            AppProxy.readyState.observeForever(ComponentRegistry.ready)
            // the start chain (app.async.callbacks.ChainBuilder), run by the app state's bootstrap
            app.async.callbacks.AppStateHolder.appComponentLazy.value.prepare()
            app.lifecycle4.ActivityTracker.getInstance().register(this)
            // the analytics SDK's hook (app.analytics.tj.gdt.GdtAnalyseSdk), which ARouter starts when it is looked up
            com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.tz.gg.thrid.a.sdk.SdkAnalyse::class.java)
        }

    }

    /**
     * 广告配置类，继承自[BaseAppDelegate]
     */
    class AdConfig(application: Application) : BaseAppDelegate(application) {

        // 配置广告日志与广告位
        private val initTask: Runnable = object : OneShotRunnable() {
            // execute holds the ad setup; it is reached through initTask.run() in
            // onDelegateCreate.
            override fun execute() {
                val manager = AdManager.instance

                // Ad logging is switched on before the manager is configured.
                AdLog.instance.enabled = true

                manager.apply {
                    autoLoad = true
                    preload = true
                    addSlot("splash")
                    addSlot("msg")
                    addSlot("plaque")
                    addSlot("video")
                    // Timeouts refer to slots by the same string names passed to addSlot above.
                    setTimeout("video", 10_000L)
                    setTimeout("msg", -1L)

                }
            }
        }

        /**
         * A new CacheOptions is built on every call.
         */
        override fun getConfig(): CacheOptions = CacheOptions(
            isDebug = false,
            loadingLayout = PagePosition(
                R.drawable.gzo,
                R.drawable.u5y
            ),
            mainActivityClass = object : Callable<Class<*>> {
                // The main activity class is supplied through a Callable, so it is obtained only
                // when call() is invoked.
                override fun call(): Class<*> {
                    return MainActivity::class.java
                }
            },
            debugCheck = false,
            enableFileObserver = true,
            componentChecker = NavigationIntent(application)
        )

        override fun onDelegateCreate() {
            super.onDelegateCreate()

            // 注册Activity声明周期回调
            application.registerActivityLifecycleCallbacks(object :
                ActivityLifecycleAdapter() {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

                }
            })

            // The ad setup runs only after super.onDelegateCreate() and the lifecycle callback
            // registration have completed.
            initTask.run()

        }

        override fun attachBaseContext(base: Context?) {
            super.attachBaseContext(base)

        }

        override fun getAppComponent(): AppInfo {
            val factory = ComponentFactory.instance
            // A custom component takes precedence; when customComponent is null, the factory's
            // default component is returned.
            return factory.customComponent ?: factory.defaultComponent
        }

        override fun getHandler(): IntentHandler {
            // Every call returns a fresh AppIntentHandler rather than a shared instance.
            return AppIntentHandler()
        }
    }

}
