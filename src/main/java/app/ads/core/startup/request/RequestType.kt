package app.ads.core.startup.request

import app.kv.keys.Labels

/** The screen names that an ad page is opened under: the default one is the ad pages' ([Labels.screenName]). */
object RequestType {
    val DEFAULT: String
        get() = Labels.screenName
}
