// Stand-in for the Vimedia SDK's config store (the SDK cannot be had): the SDK's server config is not reachable, so
// the ad config lists one position for each ad type that the stand-in ADManager serves, named by its type; the app
// config is empty.
package app.sdk.kinetic.config.store

import com.vimedia.core.kinetic.config.ADConfig

class ConfigHolder private constructor() {

    val adConfig: ADConfig
        get() = ADConfig(ADConfig.ADPositionList().apply {
            listOf("splash", "msg", "plaque", "video", "banner").forEach { add(ADConfig.ADPosition(it, it, "vimedia")) }
        })

    val appConfig: Map<String, String> = emptyMap()

    companion object {
        private val instance = ConfigHolder()

        @JvmStatic
        fun getInstance(): ConfigHolder = instance
    }
}
