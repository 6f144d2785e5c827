/*
 * Runs app-wide startup for an Application-backed delegate, with subclasses supplying the config
 * and app component through the two abstract hooks. onCreate4 sets the debug flag and a lazy
 * context provider. It also installs a log printer tagged by process suffix, and an error
 * callback. initServices starts the award SDK and stops there for widget launches. Otherwise it
 * resolves and checks the channel, starts routing, picks a fresh or restored start, prepares MMKV,
 * registers activity callbacks, schedules delayed background SDK work, and ends with component and
 * proxy startup.
 */
package app.lifecycle4

import android.app.Application
import android.content.Context
import app.base.framework.kit.channel.reader.apk.ChannelReader
import app.base.core.common.di.holder.AppComponentHolder as BaseComponents
import app.base.framework.kit.core.delegate.BaseDelegate
import app.base.framework.kit.util.context.ContextHolder
import app.base.framework.kit.util.log.LogPrinter
import app.base.log.Logger
import sdk.core.app.base.util.process.ProcessUtils
import app.core.api.AppInfo as AppComponent
import app.core.main.env.AppEnvironment
import app.core.api.AppInfo
import app.core.main.env.launch.LaunchRecord
import app.proxy.core.ProxyStarter
import app.core.main.env.types.AppTypes
import app.base.core.common.di.holder.AppComponentHolder
import app.core.main.startup.StartupLogger
import app.cache.pages.CacheOptions as AppConfig
import app.cache.pages.Bridge
import app.core.main.startup.delegate.LifecycleDelegate
import app.text.builder.util.StringHelper
import app.text.codec.core.impl.StringCodec
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import common.award.AwardInfo
import common.award.sdk.AwardSdk
import common.award.sdk.screen.ScreenSize
import common.text.StringDecoder
import crashkit.core.handler.ErrorCallback
import crashkit.core.handler.ErrorHandler
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [BaseDelegate]的实现，用于初始化一些第三方框架，包括：
 * ARouter：路由跳转框架。
 * MMKV：键值存储框架。
 */
abstract class BaseAppDelegate(application: Application) : BaseDelegate(application), LifecycleDelegate {

    init {
        StringDecoder.decode(byteArrayOf(), 2)
    }

    /**
     * debuggable is copied from the config in onCreate4, and channelName is filled in initServices
     * when empty and then passed to the AppInfo start calls.
     */
    var debuggable: Boolean = false
    var channelName: String = ""

    override fun onDelegateCreate() {
        StringDecoder.decode(byteArrayOf(), 85)
        super.onDelegateCreate()
    }

    /**
     * Points the Bridge singleton at the subclass config, using it as webCallback and taking key
     * from one call of its nameProvider.
     */
    override fun initConfig() {
        val config = getConfig()
        Bridge.getInstance().apply {
            webCallback = config
            key = config.nameProvider.call()
        }
    }

    override fun attachBaseContext(base: Context?) {
        StringCodec.decode(byteArrayOf(), 230)
        super.attachBaseContext(base)
    }

    override fun onCreate4() {
        debuggable = getConfig().isDebug
        // The provider returns the delegate's context each time it is called, rather than
        // capturing one up front.
        AppEnvironment.contextProvider = object : Callable<Context> {
            override fun call(): Context {
                return context
            }
        }
        AppEnvironment.debuggable = debuggable
        val processName: String = ProcessUtils.getProcessName()
        // 子进程使用进程名后缀作为日志标记
        var processSuffix = ""
        // For "pkg:push" the colon is at index 3, so the suffix is "push". A main process without
        // a colon gives no suffix, and a name starting with ':' gives index 0, so it also gets no
        // suffix and the log tag stays empty.
        if (processName.isNotEmpty()) {
            val index = processName.indexOf(':')
            if (index > 0) {
                processSuffix = processName.substring(index + 1)
            }
        }
        val logTag = if (processSuffix.isEmpty()) "" else StringHelper.newBuilder("")
            .append(StringCodec.decode(byteArrayOf(), 5)).append(processSuffix).toString()
        // The printer is started and installed before the first Logger.i, so that message already
        // goes through it.
        val printer = LogPrinter(context, logTag, AppEnvironment.isDebug())
        printer.run()
        Logger.printer = printer
        Logger.globalTag = ""
        Logger.i(StringDecoder.decode(byteArrayOf(), 14))
        ErrorHandler.callback = ErrorLogger()
    }

    /**
     * Any Exception from the award SDK is swallowed so the rest of startup still runs, and a
     * widget launch returns right after this step.
     */
    override fun initServices(strategy: String, fromWidget: Boolean) {
        try {
            val builder = AwardInfo.Builder()
            builder.screenSize = ScreenSize()
            AwardSdk.init(context, AwardInfo(builder))
        } catch (e: Exception) {
            // 忽略初始化异常
        }

        if (fromWidget) return
        // The channel falls back first to the string resource, then to a decoded default.
        if (channelName.isNullOrEmpty()) {
            channelName = context.getString(R.string.hnw)
        }
        if (channelName.isNullOrEmpty()) {
            channelName = StringDecoder.decode(byteArrayOf(), 59)
        }
        StringDecoder.decode(byteArrayOf(), 74)

        if (AppEnvironment.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        } else {
            // Only in release builds the channel read from the APK source is compared with
            // channelName; on mismatch both are logged and the preferences file is wiped. Because
            // SharedPreferences.Editor applies clear() before the puts, the file ends up holding
            // only those two entries.
            val channel = ChannelReader.readChannel(AppInfo.getChannelSource())
            if (channel != channelName) {
                val builder = StringBuilder()
                StringHelper.appendDecoded(byteArrayOf(), 247, builder, channel)
                Logger.d(builder.append(StringDecoder.decode(byteArrayOf(), 62)).append(channelName).toString())
                context.getSharedPreferences(
                    StringDecoder.decode(byteArrayOf(), 240), Context.MODE_PRIVATE
                ).edit()
                    .putString(StringDecoder.decode(byteArrayOf(), 73), "")
                    .putInt(StringDecoder.decode(byteArrayOf(), 74), DEFAULT_STATE)
                    .clear()
                    .apply()
            }
        }
        StringCodec.decode(byteArrayOf(), 231)
        ARouter.init(context)
        StringCodec.decode(byteArrayOf(), 54)
        // A launch time under 3000 ms, or within 3 s of now in either direction, counts as fresh.
        // For example, 0 is fresh, while now minus 10000 is restored.
        val launchTime = LaunchRecord.getInstance().launchTime
        if (launchTime < 3000L || Math.abs(System.currentTimeMillis() - launchTime) < 3000L) {
            AppInfo.startFresh(context, getAppComponent(), channelName)
        } else {
            AppInfo.startRestored(context, getAppComponent(), channelName)
        }
        // A non-empty MMKV root dir is taken as already set up, so initialize runs only when it is
        // null or empty.
        val rootDir = MMKV.getRootDir()
        if (rootDir.isNullOrEmpty()) {
            MMKV.initialize(context)
            Logger.d(StringDecoder.decode(byteArrayOf(), 63))
        } else {
            Logger.d(StringCodec.decode(byteArrayOf(), 174))
        }
        StartupLogger.log(StringCodec.decode(byteArrayOf(), 146))
        // An existing application context is kept; it is only filled when still null.
        if (ContextHolder.appContext == null) {
            ContextHolder.appContext = context.applicationContext
        }
        ContextHolder.debug = AppEnvironment.isDebug()
        val mActivityLifecycle = AppLifecycle()
        context.registerActivityLifecycleCallbacks(mActivityLifecycle)
        if (!fromWidget) {
            // The timestamp is stored only while the saved value is below 1000, so later launches
            // keep the first one.
            if (TimestampStore.instance.time < 1000L) TimestampStore.instance.saveTime(System.currentTimeMillis())
            StartupLogger.log(StringCodec.decode(byteArrayOf(), 186))
            // After a 3000 ms delay this runs resumeTask, then initSdkIfNeeded on the IO
            // dispatcher with exceptions logged. The logged duration covers those two steps, not
            // the delay.
            GlobalScope
                .launch {
                    delay(3000L)
                    val tag2: String =
                        StringCodec.decode(byteArrayOf(), 110)
                    val start: Long = System.currentTimeMillis()
                    mActivityLifecycle.resumeTask.run()
                    withContext(Dispatchers.IO) {
                        try {
                            AppInfo.initSdkIfNeeded()
                        } catch (e: Exception) {
                            Logger.e(
                                e, StringCodec.decode(
                                    byteArrayOf(),
                                    189
                                )
                            )
                        }
                    }
                    Logger.tag(StringCodec.decode(byteArrayOf(), 5))
                        .i("[" + tag2 + StringDecoder.decode(byteArrayOf(), 128) + (System.currentTimeMillis() - start) + StringDecoder.decode(
                            byteArrayOf(),
                            86
                        ))
                }
        }
        // AppComponentHolder and BaseComponents alias the same class, so the holder is initialized
        // before its baseAppComponent is read for ProxyStarter.
        AppTypes.lookup()
        AppComponentHolder.getInstance().init(context)
        ProxyStarter.start(BaseComponents.baseAppComponent.getLsn())
    }

    /**
     * Logs the message, or a decoded fallback when it is null, and then logs the exception
     * separately, both at error level.
     */
    class ErrorLogger : ErrorCallback {
        override fun onError(message: String?, exception: Exception?) {
            Logger.e(
                message ?: StringDecoder.decode(
                    byteArrayOf(),
                    39
                )
            )
            Logger.e(
                exception,
                StringDecoder.decode(byteArrayOf(), 91)
            )
        }
    }

    /**
     * Read in initConfig and again in onCreate4 for isDebug.
     */
    abstract fun getConfig(): AppConfig

    /**
     * Passed to AppInfo for both the fresh and the restored start.
     */
    abstract fun getAppComponent(): AppComponent

    companion object {
        @JvmField
        val DEFAULT_STATE: Int = 0

        init {
            StringCodec.decode(byteArrayOf(), 157)
        }
    }
}
