package app.core.config.loader.remote

import app.ad.functional.Result2
import app.sdk.kinetic.config.store.ConfigHolder
import sdk.ad.manager.center.loader.AdManager

/** Reads the SDK's app config and publishes it to [AdManager.appConfigHolder]. */
object AppConfigLoader {

    suspend fun load() = try {
        Result2(0, null, ConfigHolder.getInstance().appConfig)
    } catch (e: Exception) {
        e.printStackTrace()
        Result2(1, e.message)
    }.also { AdManager.getInstance().appConfigHolder.update(it) }
}
