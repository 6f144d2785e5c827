package app.ads.core.common.config

import app.config.online.RemoteConfig
import app.config.online.SessionManager

/** The ad config: the remote config, once it is loaded. */
object ConfigRepository {
    fun current(): RemoteConfig? = SessionManager.getSessionOrEmpty()
}
