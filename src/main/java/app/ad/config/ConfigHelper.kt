package app.ad.config

import app.ad.slot.AdParamList
import app.ads.sdk.core.config.AdManager
import com.vimedia.core.kinetic.config.ADConfig

/** Turns the SDK's ad config into the app's slot list, and starts what waits for it. */
object ConfigHelper {

    fun parseConfig(config: ADConfig?): AdParamList {
        val positions = config?.o00o0oO_3 ?: throw NullPointerException("ad config")
        return AdPositionConverter(positions).convert()
    }

    /** The ad config is read: preload the slots. */
    fun onConfigLoaded() {
        AdManager.loadSlotsAsync()
    }
}
