/*
 * Runs vendor SDK initialization at most once and reacts to its config results by reloading app or
 * ad configuration in the background. The lazily created singleton guards init with an atomic
 * flag, then installs a ConfigCallback as the listener before calling SdkInitializer.init. The
 * callback logs each result and branches on the config type's ordinal. Ordinal 0 starts
 * AppConfigLoader and ordinal 1 starts AdConfigLoader, each in a GlobalScope coroutine on
 * Dispatchers.Default. Any other ordinal is only logged.
 */
package app.sdk

import android.app.Application
import app.logging.LogUtils
import sdk.ad.manager.center.loader.AdManager
import app.cache.LogTagHolder as ManagerLog
import app.cache.LogTagHolder
import app.ad.config.AdConfigLoader
import app.core.config.loader.remote.AppConfigLoader
import app.security.strings.codec.impl.StringCodec
import app.vendor.sdk.core.init.SdkInitializer
import app.vendor.sdk.core.init.callback.ConfigResultListener
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import guard.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//SDK业务管理类
class SdkManager private constructor() {

    /**
     * Set by the first init call and never reset by this class, so later calls do nothing even if
     * that first initialization failed.
     */
    val initialized = AtomicBoolean(false)

    fun init(application: Application) {
        // Atomic compare-and-set to ensure single-run.
        if (initialized.compareAndSet(false, true)) {
            // Core SDK init
            SdkInitializer.configResultListener = ConfigCallback()
            // The listener is assigned first so that results reported from within init can reach
            // the callback.
            SdkInitializer.init(application)
        }
    }

    inner class ConfigCallback : ConfigResultListener {
        override fun onConfigResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            LogUtils.log(
                LogTagHolder,
                StringDecoder.decode(byteArrayOf(), 229),
                StringDecoder.decode(byteArrayOf(), 65) + cfgtype +
                        StringCodec.decode(byteArrayOf(), 238) + cfgcode
            )
            // A null type is logged and otherwise ignored.
            if (cfgtype != null) {
                // Dispatch on the config type's position in CFGTYPE
                when (cfgtype.ordinal) {
                    // The first CFGTYPE constant maps to app configuration.
                    0 -> {
                        var succeed = false
                        if (cfgcode == CFGCODE.SUCCESS) {
                            succeed = true
                        }
                        LogUtils.log(
                            ManagerLog,
                            StringDecoder.decode(byteArrayOf(), 114),
                            StringDecoder.decode(byteArrayOf(), 44) + succeed
                        )
                        // Loads when the SDK reported success, or as a fallback when no app config
                        // is held yet. For example, a failed code with an existing config skips
                        // the load.
                        if (succeed || AdManager.getInstance().appConfigHolder.getConfig() == null) {
                            val loader = AppConfigLoader
                            // The callback returns at once. The load runs unscoped, so nothing
                            // here cancels or awaits it.
                            GlobalScope.launch(Dispatchers.Default) {
                                loader.load()
                            }
                        }
                    }

                    // The second CFGTYPE constant maps to ad configuration and follows the same
                    // rule as app configuration.
                    1 -> {
                        var succeed = false
                        if (cfgcode == CFGCODE.SUCCESS) {
                            succeed = true
                        }
                        LogUtils.log(
                            ManagerLog,
                            StringDecoder.decode(byteArrayOf(), 108),
                            StringDecoder.decode(byteArrayOf(), 82) + succeed
                        )
                        // Same fallback rule: a failed result still loads when the ad config
                        // holder is empty.
                        if (succeed || AdManager.getInstance().adConfigHolder.getConfig() == null) {
                            val loader = AdConfigLoader
                            GlobalScope.launch(Dispatchers.Default) {
                                loader.load()
                            }
                        }
                    }
                }

            }
        }

    }


    companion object {

        /**
         * Created on first access with lazy's default synchronized mode, so concurrent callers
         * share one SdkManager.
         */
        val instance: SdkManager by lazy { SdkManager() }

        init {
            // Decoded value is not used
            StringCodec.decode(byteArrayOf(), 169)
        }
    }
}
