// Stand-in for the Vimedia SDK's core start-up (the SDK cannot be had): on init it reports, on the main thread, that
// the app config and the ad config (from the stand-in ConfigHolder) are loaded.
package app.vendor.sdk.core.init

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.vendor.sdk.core.init.callback.ConfigResultListener
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

object SdkInitializer {

    @JvmStatic
    var configResultListener: ConfigResultListener? = null

    @JvmStatic
    fun init(application: Application) {
        Handler(Looper.getMainLooper()).post {
            configResultListener?.onConfigResult(CFGTYPE.APP, CFGCODE.SUCCESS)
            configResultListener?.onConfigResult(CFGTYPE.AD, CFGCODE.SUCCESS)
        }
    }
}
