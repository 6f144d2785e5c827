package app.ads.core.common.session

import app.logging.AdLog

/** The log modules that the ad and news code logs under: GENERAL is the shared ad module. */
object LogScope {
    @JvmField
    val GENERAL: AdLog = AdLog.instance
}
