package app.config.sdk.core

import app.debug.AppProxy

/** The config SDK's view of the app: its app id and channel are AppProxy's. */
object ConfigSdk {
    val appInfo: AppProxy
        get() = AppProxy
}
