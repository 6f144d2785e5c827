package app.ads.sdk

import app.config.online.RemoteConfig
import app.config.online.SessionManager

/** The ad SDK's current session: the remote config that SessionManager holds (RouteNavigator reads its ad SDK config). */
object AdSdkManager {
    fun currentSession(): RemoteConfig? = SessionManager.sessionHolder.value
}
