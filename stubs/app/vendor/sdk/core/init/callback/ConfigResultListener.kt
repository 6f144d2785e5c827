// Stand-in for the Vimedia SDK's config listener (the SDK cannot be had): told when the SDK has its app or ad config.
package app.vendor.sdk.core.init.callback

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

interface ConfigResultListener {
    fun onConfigResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?)
}
